/*
 * Serializable holder for three lists of DropdownItemObject. VrOrTrInteractor listeners receive it
 * through onGetAreaModelSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class AreaModel implements Serializable{
    /**
     * Each list is null until set and stored by reference. The class does not link entries from
     * one list to another.
     */
    private List<DropdownItemObject> first;
    private List<DropdownItemObject> second;
    private List<DropdownItemObject> third;

    public List<DropdownItemObject> getFirst() {
        return first;
    }

    public void setFirst(List<DropdownItemObject> first) {
        this.first = first;
    }

    public List<DropdownItemObject> getSecond() {
        return second;
    }

    public void setSecond(List<DropdownItemObject> second) {
        this.second = second;
    }

    public List<DropdownItemObject> getThird() {
        return third;
    }

    public void setThird(List<DropdownItemObject> third) {
        this.third = third;
    }
}
