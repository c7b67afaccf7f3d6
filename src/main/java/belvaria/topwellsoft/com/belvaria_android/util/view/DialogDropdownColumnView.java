/*
 * Builds a cascading picker of up to three ListViews from flat lists of DropdownItemObject, where
 * each level is filtered out of its flat list by the parent ids chosen in the level above. Callers
 * set the lists, the DropdownI callbacks and optionally a custom view through the chained setters,
 * then call show(), which lays out the lists according to the column type read from XML. In the
 * three-column mode, clicking a first-level item rebuilds the second and third lists, and clicking
 * a second-level item rebuilds the third. The third level allows up to five choices, which are
 * reported through the ThreeRow callback. The selected ids live in fields shared by the adapters
 * and click listeners, and resetSelect restores them from outside.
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
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FinallyAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.ParentAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class DialogDropdownColumnView extends LinearLayout {
    public DialogDropdownColumnView(Context context) {
        this(context, null);
        this.context = context;
    }

    public DialogDropdownColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Defaults the first-level selection to the first item's id, so the list must be non-empty or
     * get(0) throws.
     */
    public DialogDropdownColumnView setSingleRowList(List<DropdownItemObject> singleRowList) {
        this.singleRowList = singleRowList;
        singleSelectedId = singleRowList.get(0).id;
        return this;
    }

    public DialogDropdownColumnView setDoubleRowList(List<DropdownItemObject> doubleRowList) {
        this.doubleRowList = doubleRowList;
        // Defaults the second-level selection to the first item of the whole list, not of the
        // children of the current first-level item; an empty list throws.
        doubleSelectedId = doubleRowList.get(0).id;
        return this;
    }

    public DialogDropdownColumnView setThreeRowList(List<DropdownItemObject> threeRowList) {
        this.threeRowList = threeRowList;
        // Appends the first item's id to the third-level selection without clearing it, so the
        // first item of the whole list starts selected; an empty list throws.
        threeSelectedId.add(threeRowList.get(0).id);
        return this;
    }

    public DialogDropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        return this;
    }

    public DialogDropdownColumnView setDoubleRow(DropdownI.DoubleRow doubleRow) {
        this.doubleRow = doubleRow;
        return this;
    }

    public DialogDropdownColumnView setThreeRow(DropdownI.ThreeRow threeRow) {
        this.threeRow = threeRow;
        return this;
    }

    public DialogDropdownColumnView setRandom(DropdownI.RandomView random) {
        this.random = random;
        return this;
    }

    /**
     * Needs the context set by the constructor; the inflated view gets full width and wrapped
     * height, and it is only attached when show() runs in mode 4.
     */
    public DialogDropdownColumnView setRandomView(int resource) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        randomView = inflater.inflate(resource, null);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        randomView.setLayoutParams(linearParams);
        return this;
    }

    /**
     * Expects the list setters to have run for the chosen mode, since mode 3 uses all three lists.
     * Mode 4 needs both setRandomView and setRandom, because randomView and random are used
     * without checks.
     */
    public DialogDropdownColumnView show() {
        switch (columnType) {
            case 3:
                RelativeLayout.LayoutParams paramsThree = (RelativeLayout.LayoutParams) lvThreeRow.getLayoutParams();
                paramsThree.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lvThreeRow.setLayoutParams(paramsThree);
                // Only the second and third lists are made visible; the first keeps the visibility
                // the constructor gave it.
                lvDoubleRow.setVisibility(VISIBLE);
                lvThreeRow.setVisibility(VISIBLE);
                // The order matters: each call filters its list by the selections that the
                // previous levels leave in singleSelectedId and doubleSelectedId.
                ThreeRowSingle();

                ThreeRowDouble(singleSelectedId);

                ThreeRow(singleSelectedId, doubleSelectedId);
                break;
            case 2:
                RelativeLayout.LayoutParams paramsDouble = (RelativeLayout.LayoutParams) lvDoubleRow.getLayoutParams();
                paramsDouble.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lvDoubleRow.setLayoutParams(paramsDouble);
                lvDoubleRow.setVisibility(VISIBLE);
                break;
            case 1:
                RelativeLayout.LayoutParams paramsSingle = (RelativeLayout.LayoutParams) lvSingleRow.getLayoutParams();
                paramsSingle.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lvSingleRow.setLayoutParams(paramsSingle);
                break;
            case 4:
                // Mode 4 drops the inflated layout's children from mRelativeLayout and shows the
                // caller's view in their place, then hands that view to the callback to fill.
                mRelativeLayout.removeAllViews();
                mRelativeLayout.addView(randomView);
                random.onRandom(randomView);
                break;
        }

        return this;
    }

    private DropdownI.DoubleRow doubleRow;
    private DropdownI.ThreeRow threeRow;
    private DropdownI.SingleRow singleRow;
    private DropdownI.RandomView random;
    private RelativeLayout mRelativeLayout;
    /**
     * Mode read from the first attribute of the DropdownColumnView styleable; show() handles 1, 2,
     * 3 and 4, and does nothing for any other value.
     */
    private int columnType;
    private View randomView;
    /**
     * -1 until a list setter, a click or resetSelect assigns a real id.
     */
    private int singleSelectedId = -1;
    private int doubleSelectedId = -1;
    /**
     * Ids and objects of the chosen third-level items; the click handler and resetSelect change
     * the two lists together so they describe the same choice.
     */
    private List<Integer> threeSelectedId = new ArrayList<>();
    private ArrayList<DropdownItemObject> threeSelectedObject = new ArrayList<>();
    private List<DropdownItemObject> singleRowList = null;
    private List<DropdownItemObject> doubleRowList = null;
    private List<DropdownItemObject> threeRowList = null;
    private ParentAdapter selectAdapter;
    private ParentAdapter selectDoubleAdapter;
    private FinallyAdapter finallyAdapter;
    private Context context;
    private ListView lvSingleRow;
    private ListView lvDoubleRow;
    private ListView lvThreeRow;

    public DialogDropdownColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_column_view, this, true);
        lvSingleRow = view.findViewById(R.id.lvSingleRow);
        // The first list starts hidden, and show() does not change its visibility in any mode.
        lvSingleRow.setVisibility(GONE);
        lvDoubleRow = view.findViewById(R.id.lvDoubleRow);
        lvThreeRow = view.findViewById(R.id.lvThreeRow);
        mRelativeLayout = view.findViewById(R.id.mRelativeLayout);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropdownColumnView);
        if (a != null) {
            // Defaults to mode 1 when the attribute is absent.
            columnType = a.getInt(0, 1);
        }

    }

    public DialogDropdownColumnView ThreeRowSingle() {
        selectAdapter = new ParentAdapter(context, singleRowList, singleSelectedId, true);
        lvSingleRow.setAdapter(selectAdapter);
        lvSingleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject itemObject = singleRowList.get(position);
                threeSelectedId.clear();
                threeSelectedObject.clear();
                // Switching the first level drops every third-level choice and jumps the second
                // level to the first child of the new item; an item with no children in
                // doubleRowList makes get(0) throw.
                singleSelectedId = itemObject.getId();
                doubleSelectedId = getCurrentObj(doubleRowList, singleSelectedId).get(0).id;
                selectAdapter.setSelectedId(itemObject.getId());
                selectAdapter.notifyDataSetChanged();
                // Rebuilds the second list and then the third, so the third is filtered with the
                // new doubleSelectedId. threeRow must be set before any click, since it is called
                // without a null check.
                ThreeRowDouble(itemObject.getId());

                ThreeRow(itemObject.getId(), doubleSelectedId);
                threeRow.onThreeSingleChanged(itemObject, getCurrentObj(doubleRowList, singleSelectedId).get(0),
                        getCurrentObj(threeRowList, singleSelectedId, doubleSelectedId).get(0));
            }
        });
        return this;
    }

    public DialogDropdownColumnView ThreeRowDouble(int id) {
        // The filtered list is final so the click handler can map the clicked position back to an
        // item of this same subset.
        final List<DropdownItemObject> itemRegionLinkage = getCurrentObj(doubleRowList, id);
        selectDoubleAdapter = new ParentAdapter(context, itemRegionLinkage, doubleSelectedId, false);
        lvDoubleRow.setAdapter(selectDoubleAdapter);
        lvDoubleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                DropdownItemObject itemRegion = itemRegionLinkage.get(position);
                threeSelectedId.clear();
                threeSelectedObject.clear();
                doubleSelectedId = itemRegion.getId();
                selectDoubleAdapter.setSelectedId(itemRegion.getId());
                selectDoubleAdapter.notifyDataSetChanged();
                // The captured first-level id keeps the third list under the same top parent. The
                // callback gets the first item of the new third list, which throws if that list is
                // empty.
                ThreeRow(id, itemRegion.getId());
                threeRow.onThreeDoubleChanged(itemRegion, getCurrentObj(threeRowList, id, doubleSelectedId).get(0));
            }
        });
        return this;
    }

    public DialogDropdownColumnView ThreeRow(int singleId, int id) {

        // Items qualify only if both parent ids match: with singleId 1 and id 10, an item with
        // topParentId 1 and parentId 10 is kept, while one with topParentId 2 and parentId 10 is
        // not.
        final List<DropdownItemObject> itemRegionLinkage = getCurrentObj(threeRowList, singleId, id);
        // The adapter gets the threeSelectedId list itself and is given it again after each click.
        finallyAdapter = new FinallyAdapter(context, itemRegionLinkage, threeSelectedId);
        lvThreeRow.setAdapter(finallyAdapter);
        lvThreeRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject itemRegion = itemRegionLinkage.get(position);
                // The first item of the filtered list is exclusive: choosing it replaces all
                // selections with just itself. With items [A, B, C] and {A} chosen, clicking B
                // removes A and gives {B}, clicking C then gives {B, C}, and clicking A again
                // gives {A}.
                if (itemRegion.getId() == itemRegionLinkage.get(0).id) {
                    threeSelectedId.clear();
                    threeSelectedId.add(itemRegion.getId());
                    threeSelectedObject.clear();
                    threeSelectedObject.add(itemRegion);
                } else {
                    // Below five chosen objects a click toggles the item, but at five or more the
                    // else branch can only remove. With {B, C, D, E, F}, a click on G leaves the
                    // set unchanged and a click on B leaves four, and the toast appears in both
                    // cases.
                    if (threeSelectedObject.size() < 5) {
                        if (threeSelectedId.contains(itemRegion.getId())) {
                            // Integer.valueOf makes remove match by value; remove(int) would treat
                            // the id as an index.
                            threeSelectedId.remove(Integer.valueOf(itemRegion.getId()));
                        } else {
                            if (threeSelectedId.size() > 0 && threeSelectedId.contains(itemRegionLinkage.get(0).id)) {
                                threeSelectedId.remove(Integer.valueOf(itemRegionLinkage.get(0).id));
                            }
                            threeSelectedId.add(itemRegion.getId());
                        }
                        if (threeSelectedObject.contains(itemRegion)) {
                            threeSelectedObject.remove(itemRegion);
                        } else {
                            if (threeSelectedObject.size() > 0 && threeSelectedObject.contains(itemRegionLinkage.get(0))) {
                                threeSelectedObject.remove(itemRegionLinkage.get(0));
                            }
                            threeSelectedObject.add(itemRegion);
                        }
                    } else {
                        if (threeSelectedId.contains(itemRegion.getId())) {
                            threeSelectedId.remove(Integer.valueOf(itemRegion.getId()));
                        } else {
                            if (threeSelectedId.size() > 0 && threeSelectedId.contains(itemRegionLinkage.get(0).id)) {
                                threeSelectedId.remove(Integer.valueOf(itemRegionLinkage.get(0).id));
                            }
                        }
                        if (threeSelectedObject.contains(itemRegion)) {
                            threeSelectedObject.remove(itemRegion);
                        } else {
                            if (threeSelectedObject.size() > 0 && threeSelectedObject.contains(itemRegionLinkage.get(0))) {
                                threeSelectedObject.remove(itemRegionLinkage.get(0));
                            }
                        }

                        ToastUtil.makeText(getContext(), "最多选择5个", Toast.LENGTH_SHORT);
                    }
                }
                // The adapter and callback are updated after every click, including clicks that
                // change nothing.
                finallyAdapter.setSelectedId(threeSelectedId);
                finallyAdapter.notifyDataSetChanged();
                threeRow.onThreeMoreChanged(threeSelectedObject);
            }
        });
        return this;
    }

    /**
     * The stored selections are replaced with the values passed in, then the adapters are rebuilt
     * and given the ids, because rebuilding creates new adapters.
     */
    public void resetSelect(int singleId, int id, ArrayList<Integer> finallyIds) {
        // finallyIds may hold ids outside the new third list. Those stay in threeSelectedId but
        // get no object below, so the two selection lists can differ in size.
        singleSelectedId = singleId;
        doubleSelectedId = id;
        threeSelectedId.clear();
        threeSelectedObject.clear();
        threeSelectedId.addAll(finallyIds);
        // Objects are looked up only among the third-level items under singleId and id, in that
        // list's order.
        for (DropdownItemObject item : getCurrentObj(threeRowList, singleId, id)) {
            if (finallyIds.contains(item.id)) {
                threeSelectedObject.add(item);
            }
        }
        ThreeRowSingle();

        ThreeRowDouble(singleId);

        ThreeRow(singleId, id);
        if (selectAdapter != null) {
            selectAdapter.setSelectedId(singleId);
        }
        if (selectDoubleAdapter != null) {
            selectDoubleAdapter.setSelectedId(id);
        }

        if (finallyAdapter != null) {
            // The adapter receives the caller's finallyIds list rather than threeSelectedId.
            finallyAdapter.setSelectedId(finallyIds);
        }
    }

    //获取当前类别对象
    public static List<DropdownItemObject> getCurrentObj(List<DropdownItemObject> list, int parentId) {
        // Keeps, in their original order, the items whose parent id equals parentId; with no match
        // the result is empty, and a null list throws.
        List<DropdownItemObject> region = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentId() == parentId) {
                region.add(list.get(i));
            }
        }
        return region;
    }

    public static List<DropdownItemObject> getCurrentObj(List<DropdownItemObject> list, int topParentId, int parentId) {
        // Same filter as the two-argument form plus a match on the top parent id, so a
        // second-level id that repeats under different top items is told apart.
        List<DropdownItemObject> region = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentId() == parentId && list.get(i).getTopParentId() == topParentId) {
                region.add(list.get(i));
            }
        }
        return region;
    }

}
