/*
 * A plain serializable holder shared by the interactors that fill it and the filter views that
 * read it. Nothing is validated or derived; each setter stores its argument as given. id is both a
 * public field and a getter/setter pair, so a direct write is seen by getId and the other way
 * round.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.model;

import java.io.Serializable;

/**
 * One entry of a dropdown filter column (the area filters' first, second and third levels),
 * built by the interactors from the server's filter options. id is the entry's position in its
 * level, parentId the position of its parent, topParentId that of its grandparent; only those
 * indices link the flattened levels. text is shown, value is sent under the request key param.
 * <p>
 * T names the option the entry was built from (e.g. FilterAreaModel.Child); it is a marker only.
 * value and param start null, so a blank entry adds nothing to a request.
 */
public class DropdownItemObject<T> implements Serializable {
    // Read directly by the filter views.
    public int id;
    /**
     * The ints default to 0, so an entry whose parentId or topParentId was never set links to
     * position 0, just as one whose parent really sits there.
     */
    private int parentId;
    private int topParentId;
    private String text;
    private String value;
    private String param;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTopParentId() {
        return topParentId;
    }

    public void setTopParentId(int topParentId) {
        this.topParentId = topParentId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
