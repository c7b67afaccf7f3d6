/*
 * Builds a cascading dropdown with up to three side-by-side ListViews, fed from flat lists of
 * DropdownItemObject records that are linked by parent and top-parent ids, or swaps in a layout
 * the caller supplies. Callers set the listeners and lists through the chained setters, then call
 * show(), which acts on a column type read from the view's styleable attributes. For type 3,
 * ThreeRowSingle, ThreeRowDouble and ThreeRow build the adapters in turn. A click in an upper
 * column updates the selection fields they share, rebuilds the columns below and reports to the
 * ThreeRow callback. The third column keeps a multi-selection in which its first entry excludes
 * all others.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FinallyAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.ParentAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class DropdownColumnView extends LinearLayout {

    private ListView lvSingleRow;
    private ListView lvDoubleRow;
    private ListView lvThreeRow;
    private View randomView;
    private RelativeLayout mRelativeLayout;

    private DropdownI.SingleRow singleRow;
    private DropdownI.DoubleRow doubleRow;
    private DropdownI.ThreeRow threeRow;
    private DropdownI.RandomView random;

    private Context context;

    /**
     * Id of the chosen first-column item; it stays -1 until setSingleRowList takes the first entry
     * of its list.
     */
    private int singleSelectedId = -1;

    private int doubleSelectedId = -1;

    /**
     * Ids chosen in the third column, given to FinallyAdapter; it holds several ids, or only the
     * group's first id when that entry was picked.
     */
    private List<Integer> threeSelectedId = new ArrayList<>();
    /**
     * Objects matching threeSelectedId, passed to onThreeMoreChanged; each click and resetSelect
     * keep it in step with the id list.
     */
    private ArrayList<DropdownItemObject> threeSelectedObject = new ArrayList<>();

    private List<DropdownItemObject> singleRowList = null;
    /**
     * Flat lists for the lower columns; getCurrentObj filters them by parent ids each time a
     * column is rebuilt.
     */
    private List<DropdownItemObject> doubleRowList = null;
    private List<DropdownItemObject> threeRowList = null;

    private ParentAdapter selectAdapter;
    private ParentAdapter selectDoubleAdapter;
    private FinallyAdapter finallyAdapter;

    /**
     * Set from the styleable in the constructor; show() handles 1 to 4 and does nothing for any
     * other value.
     */
    private int columnType;

    public DropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        return this;
    }

    public DropdownColumnView setDoubleRow(DropdownI.DoubleRow doubleRow) {
        this.doubleRow = doubleRow;
        return this;
    }

    public DropdownColumnView setThreeRow(DropdownI.ThreeRow threeRow) {
        this.threeRow = threeRow;
        return this;
    }

    public DropdownColumnView setRandom(DropdownI.RandomView random) {
        this.random = random;
        return this;
    }

    public DropdownColumnView(Context context) {
        this(context, null);
        this.context = context;
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public DropdownColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // With attachToRoot true this view becomes the parent of the inflated children, so the
        // lookups below find the lists inside it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_column_view, this, true);
        lvSingleRow = rootView.findViewById(R.id.lvSingleRow);
        lvDoubleRow = rootView.findViewById(R.id.lvDoubleRow);
        lvThreeRow = rootView.findViewById(R.id.lvThreeRow);
        mRelativeLayout = rootView.findViewById(R.id.mRelativeLayout);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DropdownColumnView);
        if (array != null) {
            // Reads the first attribute of the DropdownColumnView styleable by index, with 1 when
            // it is unset.
            this.columnType = array.getInt(0, 1);
        }

    }

    public DropdownColumnView setSingleRowList(List<DropdownItemObject> singleRowList) {
        this.singleRowList = singleRowList;
        // Preselects the first entry, so the list must not be empty or get(0) throws
        // IndexOutOfBoundsException.
        this.singleSelectedId = singleRowList.get(0).id;
        return this;
    }

    public DropdownColumnView setDoubleRowList(List<DropdownItemObject> doubleRowList) {
        this.doubleRowList = doubleRowList;
        // Takes the first record of the whole flat list, whatever its parent, as the initial
        // second-column selection used by show().
        this.doubleSelectedId = doubleRowList.get(0).id;
        return this;
    }

    public DropdownColumnView setThreeRowList(List<DropdownItemObject> threeRowList) {
        this.threeRowList = threeRowList;
        // Appends rather than replaces, so the first id of the list is marked chosen when the
        // third column is first drawn.
        this.threeSelectedId.add(threeRowList.get(0).id);
        return this;
    }

    public DropdownColumnView setRandomView(int Layout) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout's root params, which is why width and
        // height are set explicitly below.
        randomView = inflater.inflate(Layout, null);
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        randomView.setLayoutParams(lp);
        return this;
    }

    public DropdownColumnView show() {
        switch (columnType) {
            case 1: {

                // Types 1 and 2 only stretch one list to full width, and type 2 also makes it
                // visible; show() attaches no adapter for them.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lvSingleRow.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                lvSingleRow.setLayoutParams(layoutParams);

                break;
            }
            case 2: {

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lvDoubleRow.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                lvDoubleRow.setLayoutParams(layoutParams);
                lvDoubleRow.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lvThreeRow.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                lvThreeRow.setLayoutParams(layoutParams);

                lvDoubleRow.setVisibility(VISIBLE);
                lvThreeRow.setVisibility(VISIBLE);
                // Order matters: the second column is filtered by the current first id and the
                // third by both ids, so each step relies on the selection set before it.
                ThreeRowSingle();
                ThreeRowDouble(singleSelectedId);
                ThreeRow(singleSelectedId, doubleSelectedId);
                break;
            }
            case 4: {
                // Replaces every child, the three lists included, with the custom view;
                // setRandomView and setRandom must have been called first or this fails on null.
                mRelativeLayout.removeAllViews();
                mRelativeLayout.addView(randomView);
                random.onRandom(randomView);
                break;
            }
            default: {
                break;
            }
        }

        return this;
    }

    public DropdownColumnView ThreeRowSingle() {
        selectAdapter = new ParentAdapter(context, singleRowList, singleSelectedId, true);
        lvSingleRow.setAdapter(selectAdapter);
        lvSingleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject obj = singleRowList.get(position);
                // Changing the first column discards third-column choices, since those ids belong
                // to the previous group.
                threeSelectedId.clear();
                threeSelectedObject.clear();
                selectAdapter.setSelectedId(obj.getId());
                selectAdapter.notifyDataSetChanged();
                singleSelectedId = obj.getId();
                // The first child of the new group becomes the second-column selection, e.g.
                // clicking id 5 with children 51 and 52 sets 51; a group without children throws
                // here.
                doubleSelectedId = getCurrentObj(doubleRowList, singleSelectedId).get(0).id;
                ThreeRowDouble(obj.getId());
                ThreeRow(obj.getId(), doubleSelectedId);
                // Reports the clicked item with the first entries of its second and third groups,
                // so the third group must not be empty either.
                threeRow.onThreeSingleChanged(obj, getCurrentObj(doubleRowList, singleSelectedId).get(0), getCurrentObj(threeRowList, singleSelectedId, doubleSelectedId).get(0));
            }
        });
        return this;
    }

    public DropdownColumnView ThreeRowDouble(int singleId) {
        // The listener keeps this filtered list, so click positions index into it rather than into
        // the full doubleRowList.
        final List<DropdownItemObject> itemRegionLinkage = getCurrentObj(doubleRowList, singleId);
        selectDoubleAdapter = new ParentAdapter(context, itemRegionLinkage, doubleSelectedId, false);
        lvDoubleRow.setAdapter(selectDoubleAdapter);
        lvDoubleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject obj = itemRegionLinkage.get(position);
                threeSelectedId.clear();
                threeSelectedObject.clear();
                selectDoubleAdapter.setSelectedId(obj.getId());
                selectDoubleAdapter.notifyDataSetChanged();
                doubleSelectedId = obj.getId();
                // Rebuilds the third column for the current first id and the clicked second id,
                // then reports the clicked item with the first entry of that group.
                ThreeRow(singleId, obj.getId());
                threeRow.onThreeDoubleChanged(obj, getCurrentObj(threeRowList, singleId, doubleSelectedId).get(0));

            }
        });
        return this;
    }

    public DropdownColumnView ThreeRow(int singleId, int doubleId) {

        final List<DropdownItemObject> itemRegionLinkage = getCurrentObj(threeRowList, singleId, doubleId);
        finallyAdapter = new FinallyAdapter(context, itemRegionLinkage, threeSelectedId);    //用来切换颜色
        lvThreeRow.setAdapter(finallyAdapter);
        lvThreeRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject obj = itemRegionLinkage.get(position);
                // The group's first entry is an exclusive choice that clears all others, while
                // other entries toggle and drop the first entry when added. With ids 70, 71 and 72
                // and 70 chosen, clicking 71 gives [71], then 72 gives [71, 72], 71 again gives
                // [72], and 70 gives [70].
                if (obj.getId() == itemRegionLinkage.get(0).id) {
                    threeSelectedId.clear();
                    threeSelectedId.add(obj.getId());

                    threeSelectedObject.clear();
                    threeSelectedObject.add(obj);
                } else {
                    if (threeSelectedId.contains(obj.getId())) {
                        // The cast selects remove(Object), so the id value is removed instead of
                        // the element at that index.
                        threeSelectedId.remove((Integer) obj.getId());
                    } else {
                        if (threeSelectedId.size() > 0 && threeSelectedId.contains(itemRegionLinkage.get(0).id)) {
                            threeSelectedId.remove((Integer) itemRegionLinkage.get(0).id);
                        }
                        threeSelectedId.add(obj.getId());
                    }
                    // The object list repeats the same toggle by membership, so the callback gets
                    // items in the order they were picked.
                    if (threeSelectedObject.contains(obj)) {
                        threeSelectedObject.remove(obj);
                    } else {
                        if (threeSelectedObject.size() > 0 && threeSelectedObject.contains(itemRegionLinkage.get(0))) {
                            threeSelectedObject.remove(itemRegionLinkage.get(0));
                        }
                        threeSelectedObject.add(obj);
                    }
                }

                // Hands the current ids to the adapter, redraws, then reports the whole selected
                // set.
                finallyAdapter.setSelectedId(threeSelectedId);
                finallyAdapter.notifyDataSetChanged();
                threeRow.onThreeMoreChanged(threeSelectedObject);

            }
        });
        return this;
    }


    /**
     * 重置选择的内容
     */
    public void resetSelect(int singleId, int doubleId, ArrayList<Integer> moreId) {

        // The stored selections are replaced with the values passed in, and then the adapters are
        // rebuilt and given the same selected ids.
        singleSelectedId = singleId;
        doubleSelectedId = doubleId;
        threeSelectedId.clear();
        threeSelectedObject.clear();
        threeSelectedId.addAll(moreId);
        // Rebuilds the object list from the third group of the given ids; an id in moreId that is
        // not in that group stays in threeSelectedId with no matching object.
        for (DropdownItemObject item : getCurrentObj(threeRowList, singleId, doubleId)) {
            if (moreId.contains(item.id)) {
                threeSelectedObject.add(item);
            }
        }
        // The fields are set first because these rebuilds read singleSelectedId, doubleSelectedId
        // and threeSelectedId when creating the new adapters.
        ThreeRowSingle();
        ThreeRowDouble(singleId);
        ThreeRow(singleId, doubleId);

        if (selectAdapter != null)
            selectAdapter.setSelectedId(singleId);

        if (selectDoubleAdapter != null)
            selectDoubleAdapter.setSelectedId(doubleId);

        if (finallyAdapter != null)
            finallyAdapter.setSelectedId(moreId);

    }


    /**
     * Returns a new list of items whose parent id equals parentId, in input order, or an empty
     * list when none match; the input list is left unchanged.
     */
    public static List<DropdownItemObject> getCurrentObj(List<DropdownItemObject> list, int parentId) {
        List<DropdownItemObject> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentId() == parentId) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * Also requires the top parent id to match; the third column passes the first-column id as top
     * parent and the second-column id as parent.
     */
    public static List<DropdownItemObject> getCurrentObj(List<DropdownItemObject> list, int topParentId, int parentId) {
        List<DropdownItemObject> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentId() == parentId && list.get(i).getTopParentId() == topParentId) {
                result.add(list.get(i));
            }
        }
        return result;
    }

}
