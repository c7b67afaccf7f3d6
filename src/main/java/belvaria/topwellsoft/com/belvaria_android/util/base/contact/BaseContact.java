package belvaria.topwellsoft.com.belvaria_android.util.base.contact;

/**
 * Holder for the shared callback type below; it declares no methods of its own.
 */
public interface BaseContact {

    /**
     * Callback with no arguments and no result, so any action can be passed in.
     */
    interface toDo {
        void todo();
    }

}
