/*
 * Full-screen image browser that lays every picture from a map of titled groups out in one
 * ViewPager, with one tab per non-empty group. setViewPager flattens the groups into picList and
 * records each group's size in arrayList, so tab index i and arrayList index i refer to the same
 * group. Swiping maps a flat page back to its tab by subtracting group sizes, and tapping a tab
 * maps it forward to the group's first page by summing them. The page listener detaches the tab
 * listener while it selects a tab, so the two listeners do not drive each other.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.image;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityBaseImageBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.adapter.DetailGalayPagerAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.image.BaseImageContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.image.BaseImagePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;

public class BaseImageActivity extends BaseActivity<ActivityBaseImageBinding, BaseImageContact.Presenter> implements BaseImageContact.View {
    /**
     * Flat list of image URLs across all groups, in map iteration order; it is the adapter's data
     * and is only appended to.
     */
    protected List<String> picList = new ArrayList<>();
    /**
     * Total image count over all non-empty groups, recomputed from zero on each setViewPager call.
     */
    protected int picSum = 0;
    /***大图界面adapter**/
    protected DetailGalayPagerAdapter pagerAdapter;
    /***页标题，统计用**/
    protected String preTitle = "商品图";
    /***标签页下的图片数量**/
    protected List<Integer> arrayList = new ArrayList<>();
    /***前选中index,根据当前viewphoto的滑动角标取得当前Tab位置**/
    protected int currentPosition = 0;
    /***住宅图片，新房户型图都通用用户改变当前页码**/
    protected void setCurrentNumText(int currentPosition){}
    protected String id = "";

    @Override
    public ActivityBaseImageBinding getViewBinding() {
        return ActivityBaseImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseImageContact.Presenter getPresenter() {
        // The presenter receives back-button clicks through onClicked.
        return new BaseImagePresenterImpl(null);
    }

    @Override
    public void initView() {
        super.initView();
        _binding.viewpagerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the swiped page and refreshes the page-number text before working out
                // which tab owns the page.
                currentPosition = position;
                setCurrentNumText(currentPosition);
                if (arrayList.size() != 0) {
                    //选中Tab的位置
                    int finalCurrentIndex = 0;
                    //Tab数量
                    int currentTabAllNum = 0;
                    //滑动的角标
                    int currentScrollPosition = position;
                    // Subtracts group sizes until the remainder fits in a group. Example with
                    // sizes [3,2,4] and position 4: 4 > 2 so subtract 3 to get 1 (tab 1), then 1
                    // <= 1 stops, giving tab 1. Position 2 stops at once on tab 0.
                    for (int i = 0; i < arrayList.size(); i++) {
                        int groupIndex = arrayList.get(i);
                        //如果滑动角标小于组的数量，就说明选中的是这个Tab
                        if (currentScrollPosition <= groupIndex - 1) {
                            break;
                        } else {
                            //一直循环直到滑动角标小于组的数量为止
                            currentScrollPosition -= groupIndex;
                            //Tab数量+1
                            currentTabAllNum++;
                            finalCurrentIndex = currentTabAllNum;
                        }
                    }
                    // Copied into an effectively final local so the anonymous Runnable can capture
                    // it.
                    int finalCurrentIndex2 = finalCurrentIndex;
                    // Selects the tab 100 ms later, on the looper of the thread that created the
                    // Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Without detaching, select() would call onTabSelected, which jumps
                            // the pager to the group's first page and overrides the page just
                            // swiped to.
                            _binding.tabBrowse.setOnTabSelectedListener(null);
                            _binding.tabBrowse.getTabAt(finalCurrentIndex2).select();
                            _binding.tabBrowse.setOnTabSelectedListener(onTabSelectedListener);
                        }
                    }, 100);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        /***tab点击事件***/
        _binding.tabBrowse.setOnTabSelectedListener(onTabSelectedListener);
        /***返回点击事件***/
        _binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClicked(v.getId());
            }
        });
    }
    /**
     *处理图片数据，显示标签页
     */
    @Override
    public void setViewPager(LinkedHashMap<String, ArrayList<PicturesBean>> linkedHashMap, String tep_selectImagePath) {
        // Resets the total, while global_index counts each picture's position in the flat list
        // across groups.
        picSum = 0;
        int global_index = 0;
        for (Map.Entry<String, ArrayList<PicturesBean>> entry : linkedHashMap.entrySet()) {
            ArrayList<PicturesBean> imagList = entry.getValue();
            String key = entry.getKey();
            int size = imagList.size();
            // Empty groups get neither a tab nor an arrayList entry, which keeps tab positions and
            // arrayList indices aligned.
            if (size <= 0) {
                continue;
            }
            arrayList.add(size);
            picSum = picSum + size;
            for (int i = 0; i < size; i++) {
                String url = imagList.get(i).getUrl();
                // The matching URL's flat position becomes the start page; if the URL repeats, the
                // last match wins, and with no match currentPosition keeps its previous value (0
                // at first).
                if (!TextUtils.isEmpty(tep_selectImagePath) && tep_selectImagePath.equals(url)) {
                    //选择类别下 选择指定的图
                    currentPosition = global_index;
                }
                picList.add(url);
                global_index++;
            }
            // A group with an empty key is labelled "其他".
            _binding.tabBrowse.addTab(_binding.tabBrowse.newTab().setText(TextUtils.isEmpty(key) ? "其他" : key));
        }
        pagerAdapter = new DetailGalayPagerAdapter(this, picList);
        _binding.viewpagerImage.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Keeps two pages on each side of the current page alive.
        _binding.viewpagerImage.setOffscreenPageLimit(2);
        _binding.viewpagerImage.setCurrentItem(currentPosition);
        // Sets the page-number text for the start page directly, in addition to the page listener.
        setCurrentNumText(currentPosition);
    }

    @Override
    public void startActivity(Class cls, Map map) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // The map travels as a Serializable extra under "data" and is left out when null.
        if (map != null) {
            intent.putExtra("data", (Serializable) map);
        }
        this.startActivity(intent);
    }

    @Override
    public void download() {
    }

    /***tab选中事件***/
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Maps a tab to the first page of its group by summing the sizes of all earlier
            // groups. Example with sizes [3,2,4] and tab 2: clickIndex is 1, the sums are 3 and
            // then 5, and page 5 is the third group's first image.
            int index = tab.getPosition();
            //点击Tab之前的Tab数量减一
            int clickIndex = index - 1;
            if (clickIndex < 0) {
                //选择的是第一个Tab
                _binding.viewpagerImage.setCurrentItem(0);
            } else {
                int itemIndex = 0;
                for (int i = 0; i <= clickIndex; i++) {
                    //因为多个Tab，所以要向前累加
                    itemIndex = itemIndex + arrayList.get(i);
                    // The call made on the last loop pass decides the final page.
                    _binding.viewpagerImage.setCurrentItem(itemIndex);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
