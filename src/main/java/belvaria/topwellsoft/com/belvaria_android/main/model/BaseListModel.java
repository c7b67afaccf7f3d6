/*
 * Generic holder of a titled section whose list type is fixed by the caller's type argument.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * A titled list section of a detail answer ({"title", "lists"}), e.g. the house types (huxing) or
 * the news (dongtai) of a new-house project. T is the list type, such as
 * ArrayList&lt;HouseHuXingModel&gt;; it must be Serializable for the model to serialize.
 */
public class BaseListModel<T> implements Serializable {
    private String title;
    private T lists;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list as T with no check; it is null when the answer has no lists.
     */
    public T getLists() {
        return lists;
    }
}
