/*
 * Opens BaseImageActivity's browser from intent extras: the group title to preselect, an index
 * within that group, and the list of picture groups. onShowImages turns the list into an
 * order-preserving title-to-pictures map and passes it to setViewPager along with the preselected
 * picture's URL, so the pager starts on that picture.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.image;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import belvaria.topwellsoft.com.belvaria_android.main.contact.image.BaseImageContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;

public class NewDetaiImageActivity extends BaseImageActivity implements BaseImageContact.View{
    private String imageType;
    private ArrayList<BroseImageModel> broseImageModels;
    private int selected_index;
    private String newHouseSelectUrl;

    @Override
    public void initView() {
        super.initView();
        imageType = (String) intentData.get("HOUSE_IMAGE_TYPE");
        /**传进来的默认选中图片index**/
        selected_index = (int) intentData.get("SELECTED_INDEX");
        broseImageModels = (ArrayList<BroseImageModel>) intentData.get("HOUSE_IMAGE");
        onShowImages(broseImageModels);
    }

    public void onShowImages(ArrayList<BroseImageModel> imageModels) {
        if (imageModels == null || imageModels.isEmpty()) {
            return;
        }
        LinkedHashMap<String, ArrayList<PicturesBean>> linkedHashMap = new LinkedHashMap();
        for (int i = 0; i < imageModels.size(); i++) {
            BroseImageModel imageModel = imageModels.get(i);
            String title = imageModel.getTitle();
            // Only the group whose title equals the requested type picks the start URL;
            // selected_index must be a valid index within that group's pictures.
            if (!TextUtils.isEmpty(imageType) && imageType.equals(title)) {
                // 按默认选中的图片位置，处理一下选中图片的url
                ArrayList<PicturesBean> picturesBeans = imageModel.getPicturesBeans();
                if (picturesBeans != null && !picturesBeans.isEmpty()) {
                    newHouseSelectUrl = picturesBeans.get(selected_index).getUrl();
                }
            }
            // A repeated title replaces the earlier group's pictures, while that title keeps its
            // first insertion position in the LinkedHashMap.
            linkedHashMap.put(title, imageModel.getPicturesBeans());
        }
        // If no group matched, the URL stays null, which setViewPager treats as empty, so the
        // browser opens on its current position.
        setViewPager(linkedHashMap, newHouseSelectUrl);
    }
}
