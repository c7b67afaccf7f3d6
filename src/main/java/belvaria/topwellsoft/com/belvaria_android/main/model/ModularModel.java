/*
 * Immutable shortcut entry: all three fields are final and set once by the constructor, with no
 * setters.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One shortcut of the home page grid, built by the app (not read from the server): its icon
 * (a drawable resource id), its caption and the tag that picks the screen it opens.
 */
public class ModularModel implements Serializable {
    /**
     * A resource id, so it is only meaningful inside the app package that defines it.
     */
    private final int icon;
    private final String title;
    private final String tag;

    public ModularModel(int icon, String title, String tag) {
        this.icon = icon;
        this.title = title;
        this.tag = tag;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
