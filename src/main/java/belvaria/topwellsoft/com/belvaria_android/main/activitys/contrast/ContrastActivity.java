/*
 * Builds a side-by-side comparison table for the items whose ids arrive in the intent: one column
 * per item, with rows grouped under section titles. initView joins the ids and asks the presenter
 * for data. onGetContrastInfoSuccess turns each parameter group's items into rows whose first cell
 * carries the parameter name, its section title, a header flag and an all-values-equal flag.
 * setAdapter rebuilds VHTableView with VHTableAdapter, which reads the activity's shared
 * titlesData and contentAllData lists, and it moves a floating section title during scrolling.
 * toggleData switches between all rows and differing rows only, saving a deep copy in contentData
 * so the full set can be restored.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityContrastBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean.CarComparisonBean;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview.VHBaseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview.VHTableView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastTitleData;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;

public class ContrastActivity extends BaseActivity<ActivityContrastBinding, ContrastContact.Presenter> implements ContrastContact.View {
    private VHTableView vht_table;
    /**
     * Column headers. Index 0 is the corner cell, and each later index is one compared item, kept
     * at the same index as that item's value in every row.
     */
    private ArrayList<ContrastTitleData> titlesData;
    /**
     * Full row set saved by toggleData while only differing rows are shown, and put back when the
     * mode is toggled off.
     */
    private ArrayList<ArrayList<ContrastTitleData>> contentData;
    /**
     * Rows currently displayed. Each inner list has the label cell at index 0, which carries the
     * rowTitle, header and same flags, followed by one value cell per column.
     */
    private ArrayList<ArrayList<ContrastTitleData>> contentAllData;
    /**
     * True while rows whose values match in every column are hidden.
     */
    private boolean isComparsionSame;
    /**
     * These pixel sizes are written by the VHTableAdapter constructor, so they are refreshed on
     * every setAdapter call.
     */
    private int title0Width;
    private int titleWidth;
    private int titleHieght;
    private int cellHieght;
    private int titleLeftPadding;
    /**
     * Accumulates the selected ids, each followed by a comma.
     */
    private String ids = "";

    @Override
    protected ActivityContrastBinding getViewBinding() {
        return ActivityContrastBinding.inflate(getLayoutInflater());
    }

    @Override
    public ContrastContact.Presenter getPresenter() {
        return new ContrastPresenterImpl(new ContrastInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        vht_table = findViewById(R.id.vht_table);

        // The intent must carry at least one id under this key. For ["12","34"], ids becomes
        // "12,34,", and the substring below drops the last comma to send "12,34".
        for (String id : (ArrayList<String>) intentData.get("xuanzhongids")) {
            ids += id + ",";
        }
        // Hidden again in updateView.
        showLoadingProgress();
        presenter.getContrastInfo(ids.substring(0, ids.length() - 1));
        _binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Copies by writing the list through Java serialization and reading it back, so the list and
     * every element must be Serializable. The copy shares no objects with src, which is why header
     * flags changed on contentAllData rows in toggleData leave the saved copy untouched.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    private void toggleData() {
        isComparsionSame = !isComparsionSame;
        // Entering differing-only mode: first every row is saved into contentData, then rows whose
        // label cell is marked same are dropped.
        if (isComparsionSame) {
            if (contentData == null) {
                contentData = new ArrayList<>();
            }
            contentData.clear();
            // If serialization throws, the error is only printed and contentData stays empty, so
            // toggling back would then show no rows.
            try {
                contentData.addAll(deepCopy(contentAllData));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // rowTitle remembers the section of the last removed header row, so the header flag
            // can move to the next kept row of that section. Example: section A has a1 (header,
            // same) and a2 (differs). a1 is removed, rowTitle becomes A, and a2 is made the header
            // so section A keeps its title.
            String rowTitle = null;
            ArrayList<ArrayList<ContrastTitleData>> removeLists = new ArrayList<>();
            for (ArrayList<ContrastTitleData> list : contentAllData) {
                ContrastTitleData contrastTitleData = list.get(0);
                if (contrastTitleData.isSame()) {
                    removeLists.add(list);
                    if (contrastTitleData.isHeader()) {
                        rowTitle = contrastTitleData.getRowTitle();
                    }
                } else {
                    // rowTitle starts null and equals(null) is false, so nothing is promoted until
                    // a header row has been removed. Clearing it after one use means only the
                    // first kept row of that section gets the flag.
                    if (!contrastTitleData.isHeader() && contrastTitleData.getRowTitle().equals(rowTitle)) {
                        contrastTitleData.setHeader(true);
                        rowTitle = null;
                    }
                }
            }
            // Rows are collected during the loop and removed afterwards, so the list being
            // iterated is not changed mid-loop.
            contentAllData.removeAll(removeLists);
        } else {
            // Leaving the mode: the displayed rows are replaced by the saved full set. Those saved
            // rows never got the header flags set while filtering, so the original grouping comes
            // back.
            contentAllData.clear();
            contentAllData.addAll(contentData);
        }
        setAdapter();
    }

    @Override
    public void onGetContrastInfoSuccess(ArrayList<ContrastTitleData> contentTitles, ArrayList<CarComparisonBean.ParamEntity> paramEntityList) {
        // If data arrives while in differing-only mode, toggleData first switches back to all
        // rows, so the flag is false before the rows are rebuilt.
        if (isComparsionSame) {
            if (!contentAllData.isEmpty()) {
                toggleData();
            }
        }
        this.titlesData = contentTitles;
        // Rows are rebuilt from scratch, one row per parameter item, in group order.
        contentAllData = new ArrayList<>();
        for (CarComparisonBean.ParamEntity paramEntity : paramEntityList) {
            for (CarComparisonBean.ParamEntity.ParamitemsEntity paramitemsEntity : paramEntity.getParamitems()) {
                //初始化每一行记录
                ArrayList<ContrastTitleData> contentList = new ArrayList<>();
                //名称
                ContrastTitleData title0 = new ContrastTitleData();
                title0.setName(paramitemsEntity.getName());
                // A row becomes a header when its group name differs from the previous row's.
                // setHeader is never called for the very first row.
                if (!contentAllData.isEmpty()) {
                    ArrayList<ContrastTitleData> lastContentList = contentAllData.get(contentAllData.size() - 1);
                    String lastTitleData_Name = lastContentList.get(0).getRowTitle();
                    title0.setHeader(!lastTitleData_Name.equals(paramEntity.getName()));
                }
                // Only label cells get a row title. Value cells keep none, which decides their
                // background in getTableCellView.
                title0.setRowTitle(paramEntity.getName());
                contentList.add(title0);

                // isSame stays true while each value equals the previous non-empty value, and
                // checking stops at the first mismatch. Values "5","5","6" give false. Because an
                // empty tempName skips the check, values "","5","5" give true. A row with zero or
                // one value counts as same.
                boolean isSame = true;
                String tempName = null;
                for (CarComparisonBean.ParamEntity.ParamitemsEntity.ValueitemsEntity valueItem : paramitemsEntity.getValueitems()) {
                    ContrastTitleData contrastTitleData = new ContrastTitleData();
                    contrastTitleData.setName(valueItem.getValue());
                    contrastTitleData.setId(valueItem.getSpecid());
                    contentList.add(contrastTitleData);

                    if (isSame) {
                        if (!TextUtils.isEmpty(tempName)) {
                            isSame = tempName.equals(contrastTitleData.getName());
                        }
                        tempName = contrastTitleData.getName();
                    }
                }
                title0.setSame(isSame);
                contentAllData.add(contentList);
            }
        }

        setAdapter();
    }

    /**
     * A new adapter is built on every call, so each column and row is drawn again from the current
     * titlesData and contentAllData.
     */
    private void setAdapter() {
        //设置表适配器
        VHTableAdapter tableAdapter = new VHTableAdapter(ContrastActivity.this);
        vht_table.setAdapter(tableAdapter);
        vht_table.setCurrentTouchView(vht_table.getFirstHListViewScrollView());
        // The floating section title is added only when the table provides a title layout. Its
        // text and top margin then follow the scroll listener below.
        if (vht_table.getTitleLayout() != null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_comparison_cell_header, null);
            TextView tvSuspension = headerView.findViewById(R.id.tv_title);
            vht_table.addTitleLayout(headerView);

            vht_table.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    Log.i("w", "setOnScrollListener" + firstVisibleItem + "==" + visibleItemCount + "===" + totalItemCount);

                    // Returns when the top visible row is the last row, because the next row's
                    // section is needed below. This also keeps the firstVisibleItem + 1 lookup in
                    // range.
                    if (contentAllData.size() - 1 <= firstVisibleItem) {
                        return;
                    }

                    String tempTitle0 = contentAllData.get(firstVisibleItem).get(0).getRowTitle();
                    String tempTitle0Next = contentAllData.get(firstVisibleItem + 1).get(0).getRowTitle();

                    // The floating title always shows the section of the top visible row.
                    tvSuspension.setText(tempTitle0);
                    if (tempTitle0 == tempTitle0Next) {
                        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) vht_table.getTitleLayout().getLayoutParams();
                        titleLayoutParams.topMargin = 0;
                        vht_table.getTitleLayout().setLayoutParams(titleLayoutParams);
                    }

                    if (tempTitle0 == tempTitle0Next) {
                        return;
                    }
                    // 当前第一个可见的子View
                    View nextChild = view.getChildAt(0);
                    if (nextChild != null) {
                        // 上滑顶部View的高度
                        int titleHeight = vht_table.getTitleLayout().getHeight();
                        // 获得当前window上子View的坐标
                        int nextChildTop = nextChild.getBottom();
                        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) vht_table.getTitleLayout().getLayoutParams();
                        if (nextChildTop < titleHeight) {
                            // 当前屏幕的item的bottom小于顶部View的高度，说明已经发生了滑动，顶部View需要跟着滑动
                            float dis = nextChildTop - titleHeight;
                            // Example: a 40 px title layout and a row bottom at 25 px give a
                            // topMargin of -15, pushing the floating title up by 15 px as the next
                            // section reaches it.
                            titleLayoutParams.topMargin = (int) dis;
                            vht_table.getTitleLayout().setLayoutParams(titleLayoutParams);
                        } else {
                            // Resets only when the margin is off zero, so scroll events do not
                            // request a layout each time.
                            if (titleLayoutParams.topMargin != 0) {
                                titleLayoutParams.topMargin = 0;
                                vht_table.getTitleLayout().setLayoutParams(titleLayoutParams);
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    public void updateView() {
        super.updateView();
        // Hides the loading progress started in initView.
        dismissLoadingProgress();
    }

    /**
     * Reads and edits the activity's own lists rather than copies, so a deleted column is seen by
     * later setAdapter calls. Rows come from contentAllData's size and columns from titlesData's
     * size.
     */
    public class VHTableAdapter implements VHBaseAdapter {
        private Context context;

        public VHTableAdapter(Context context) {
            this.context = context;
            title0Width = getResources().getDimensionPixelSize(R.dimen.dimen_size_60dp);
            titleWidth = getResources().getDimensionPixelSize(R.dimen.dimen_size_95dp);
            titleHieght = getResources().getDimensionPixelSize(R.dimen.dimen_size_75dp);
            // getDimension returns a float that is cast to int, which truncates, whereas
            // getDimensionPixelSize on the other lines rounds.
            cellHieght = (int) getResources().getDimension(R.dimen.dimen_size_50dp);
            titleLeftPadding = getResources().getDimensionPixelSize(R.dimen.dimen_size_3dp);
        }

        @Override
        public int getContentRows() {
            return contentAllData.size();
        }

        @Override
        public int getContentColumn() {
            return titlesData.size();
        }

        @Override
        public View getTitleView(int columnPosition, ViewGroup parent) {
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(ContrastActivity.this)
                    .inflate(R.layout.layout_title_header, null);
            contentView.setMinimumWidth(titleHieght);
            TextView tv_first = contentView.findViewById(R.id.tv_first);
            LinearLayout ll_main = contentView.findViewById(R.id.ll_main);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            ImageView img_del = contentView.findViewById(R.id.img_del);
            ImageView ivPic = contentView.findViewById(R.id.iv_pic);
            ImageView ivState = contentView.findViewById(R.id.iv_state);
            ImageView ivType = contentView.findViewById(R.id.iv_type);

            ContrastTitleData titleData = titlesData.get(columnPosition);
            // Column 0 is the corner cell, showing only tv_first padded down by one cell height.
            // Other columns show the item card with a delete button, picture and icons.
            if (columnPosition == 0) {
                ll_main.setVisibility(View.GONE);
                tv_first.setVisibility(View.VISIBLE);
                tv_first.setText(titleData.getBorough_title());
                tv_first.setGravity(Gravity.CENTER_VERTICAL);
                tv_first.setPadding(0, cellHieght, 0, 0);
            } else {
                ll_main.setVisibility(View.VISIBLE);
                tv_first.setVisibility(View.GONE);
                // Removing a column drops index columnPosition from titlesData and from every
                // displayed row. It then recomputes each row's same flag over the remaining values
                // from index 1, using the rule applied when the rows were built. setAdapter
                // afterwards rebinds each delete button to its new index.
                img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除标题元素
                        titlesData.remove(columnPosition);
                        for (ArrayList<ContrastTitleData> contentDatum :
                                contentAllData) {//同时删除每行对应的元素
                            contentDatum.remove(columnPosition);

                            //重新计算该行是否相同
                            boolean isSame = true;
                            String oldName = null;
                            for (int i = 1; i < contentDatum.size(); i++) {
                                if (isSame) {
                                    if (!TextUtils.isEmpty(oldName)) {
                                        isSame = oldName.equals(contentDatum.get(i).getName());
                                    }
                                    oldName = contentDatum.get(i).getName();
                                }
                            }
                            contentDatum.get(0).setSame(isSame);
                        }

                        // In differing-only mode the saved full set must lose the same column, or
                        // toggling back would restore rows one cell longer than titlesData.
                        if (contentData != null && isComparsionSame) {
                            for (ArrayList<ContrastTitleData> contentDatum :
                                    contentData) {//同时删除每个contentData元素
                                contentDatum.remove(columnPosition);

                                //重新计算该行是否相同
                                boolean isSame = true;
                                String oldName = null;
                                for (int i = 1; i < contentDatum.size(); i++) {
                                    if (isSame) {
                                        if (!TextUtils.isEmpty(oldName)) {
                                            isSame = oldName.equals(contentDatum.get(i).getName());
                                        }
                                        oldName = contentDatum.get(i).getName();
                                    }
                                }
                                contentDatum.get(0).setSame(isSame);
                            }
                        }

                        setAdapter();

                        // In differing-only mode this leaves the mode and shows the trimmed full
                        // set from contentData, so deleting a column always ends with all rows
                        // shown.
                        if (isComparsionSame)
                            toggleData();
                    }
                });
                imageManager.loadUrlImage(titleData.getBorough_thumb(), ivPic);
                // Status codes 1 to 3 each pick an icon, and any other value hides it. equals is
                // called on the value, so it must not be null.
                if (titleData.getSale_status().equals("1")) {//出售中
                    ivState.setBackgroundResource(R.mipmap.icon_state_onsale);
                } else if (titleData.getSale_status().equals("2")) {
                    ivState.setBackgroundResource(R.mipmap.icon_state_wait);
                } else if (titleData.getSale_status().equals("3")) {
                    ivState.setBackgroundResource(R.mipmap.icon_state_over);
                } else {
                    ivState.setVisibility(View.GONE);
                }
                // Type codes 1 to 4 each pick an icon, and any other value hides it. The value
                // must not be null.
                if (titleData.getBorough_type().equals("1")) {//小区
                    ivType.setBackgroundResource(R.mipmap.icon_type_house);
                } else if (titleData.getBorough_type().equals("2")) {
                    ivType.setBackgroundResource(R.mipmap.icon_type_villa);
                } else if (titleData.getBorough_type().equals("3")) {
                    ivType.setBackgroundResource(R.mipmap.icon_type_office);
                } else if (titleData.getBorough_type().equals("4")) {
                    ivType.setBackgroundResource(R.mipmap.icon_type_business);
                } else {
                    ivType.setVisibility(View.GONE);
                }
                tvTitle.setText(titleData.getBorough_title());
            }
            return contentView;
        }

        @Override
        public View getTableCellView(int rowPosition, int columnPosition, View mView, ViewGroup parent) {
            TableCellView tableCellView;
            // A new cell is inflated with its delete icon hidden and its text given a minimum
            // height and centred. A holder caching the child views is stored as the tag for later
            // reuse.
            if (mView == null) {
                tableCellView = new TableCellView();
                mView = LayoutInflater.from(ContrastActivity.this).inflate(R.layout.layout_comparison_header, null);
                tableCellView.flContent = mView.findViewById(R.id.fl_content);
                tableCellView.tvTitle = mView.findViewById(R.id.tv_title);
                tableCellView.img_del = mView.findViewById(R.id.img_del);
                tableCellView.img_del.setVisibility(View.GONE);
                tableCellView.tvTitle.setMinHeight(cellHieght);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                tableCellView.tvTitle.setLayoutParams(layoutParams);
                tableCellView.tvTitle.setGravity(Gravity.CENTER);
                mView.setTag(tableCellView);
            } else {
                tableCellView = (TableCellView) mView.getTag();
            }

            ArrayList<ContrastTitleData> contentList = contentAllData.get(rowPosition);
            ContrastTitleData cellDateTemp = contentList.get(columnPosition);
            boolean isHideTitle = false;
            // The label column, index 0, uses a different text colour from the value cells.
            if (columnPosition == 0) {
                isHideTitle = true;
            }

            int contentNum = contentList.size();
            boolean isSame = contentList.get(0).isSame();
            // Text and colour are set only when they differ, so a reused cell is not laid out
            // again for no change.
            if (!tableCellView.tvTitle.getText().equals(cellDateTemp.getName())) {
                tableCellView.tvTitle.setText(cellDateTemp.getName());
            }

            int textColor = getResources().getColor((isHideTitle)?R.color.black_gray:R.color.text_noraml_color);
            if (tableCellView.tvTitle.getCurrentTextColor() != textColor) {
                tableCellView.tvTitle.setTextColor(textColor);
            }
            int res;
            // Only label cells get a row title in onGetContrastInfoSuccess, so label cells get the
            // gray background and value cells the green one.
            if (cellDateTemp.getRowTitle() != null) {
                res = R.drawable.bg_shape_gray;
            } else {
                res = R.drawable.bg_shape_green;
            }
            if (mView.getTag() == null || mView.getTag() != (Integer) res) {
                mView.setBackgroundResource(res);
                mView.setTag(R.layout.layout_comparison_header, res);
            }

            return mView;
        }

        @Override
        public View getTableRowTitlrView(int rowPosition, View mView) {
            TableRowTitlrView tableRowTitlrView;
            if (mView == null) {
                tableRowTitlrView = new TableRowTitlrView();
                mView = LayoutInflater.from(ContrastActivity.this).inflate(R.layout.layout_comparison_cell_header, null);
                tableRowTitlrView.tvTitle = mView.findViewById(R.id.tv_title);
                mView.setTag(tableRowTitlrView);
            } else {
                tableRowTitlrView = (TableRowTitlrView) mView.getTag();
            }
            int visible = View.GONE;
            ArrayList<ContrastTitleData> contentList = contentAllData.get(rowPosition);
            ContrastTitleData cellDateTemp = contentList.get(0);
            // The section title view is shown only for rows flagged as header, which puts it above
            // the first row of each group.
            if (cellDateTemp.isHeader()) {
                visible = View.VISIBLE;
            }
            if (visible != mView.getVisibility())
                mView.setVisibility(visible);
            if (!tableRowTitlrView.tvTitle.getText().equals(cellDateTemp.getRowTitle())) {
                tableRowTitlrView.tvTitle.setText(cellDateTemp.getRowTitle());
            }

            return mView;
        }

        @Override
        public Object getItem(int rowPosition) {
            // The item for a row is that row's whole cell list, with the label cell at index 0.
            return contentAllData.get(rowPosition);
        }

        @Override
        public void OnClickContentRowItem(int rowPosition, View convertView) {
        }

        class TableCellView {
            FrameLayout flContent;
            TextView tvTitle;
            ImageView img_del;
        }

        class TableRowTitlrView {
            TextView tvTitle;
        }
    }

}
