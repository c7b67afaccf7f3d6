/*
 * Serializable wrapper around one list of AgentNewListModel. The list is null until setLists is
 * called, and it is stored by reference.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AgentNewModel implements Serializable {


    private ArrayList<AgentNewListModel> lists;

    public ArrayList<AgentNewListModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<AgentNewListModel> lists) {
        this.lists = lists;
    }
}
