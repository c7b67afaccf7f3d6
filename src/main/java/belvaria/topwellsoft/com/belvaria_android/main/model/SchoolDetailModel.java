/*
 * Read-only school record filled by the JSON parser, plus one derived view: getSchoolImagePics
 * wraps the flat images_arr into the one-group shape the image pager takes.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of Schools/detail: the school's facts, its map position, its descriptions, its pictures,
 * the agent to contact, the house card for chat and what the page shares. It is also handed to
 * SchoolIntroduceActivity as an Intent extra, so every member must be Serializable.
 */
public class SchoolDetailModel implements Serializable {
    // 学校名称
    private String school_name;
    // 学校类型
    private String type_name;
    // 学校性质
    private String category_name;
    // 建校时间
    private String build_time;
    // 学校地址
    private String location;
    // 纬度, 经度 (text; must parse as numbers)
    private String lat;
    /**
     * Kept as text like lat; a caller converting these values must handle null or non-numeric
     * input.
     */
    private String lng;
    // 学校简介
    private String school_desc;
    // 招生简章
    private String zhaosheng_desc;
    // 图片集合
    private ArrayList<String> images_arr;
    private BrokerInfoModel broker;
    private CustomMessage im_house_info;
    private ShareModel share;

    public String getSchool_name() {
        return school_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getBuild_time() {
        return build_time;
    }

    public String getLocation() {
        return location;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSchool_desc() {
        return school_desc;
    }

    public String getZhaosheng_desc() {
        return zhaosheng_desc;
    }

    public BrokerInfoModel getBroker() {
        return broker;
    }

    public CustomMessage getIm_house_info() {
        return im_house_info;
    }

    public ShareModel getShare() {
        return share;
    }

    /**
     * The pictures for the image pager: one group labelled 图片 holding every URL of images_arr in
     * order (none when images_arr is absent).
     */
    public ArrayList<BroseImageModel> getSchoolImagePics() {
        // Builds a new list on every call, so changing the result leaves the model untouched.
        ArrayList<BroseImageModel> pics = new ArrayList<>();
        ArrayList<PicturesBean> models = new ArrayList<>();
        // With images_arr null the loop is skipped, but the group below is still added, empty.
        if (images_arr != null) {
            // Each URL becomes a PicturesBean with 图片 as both of its first two arguments.
            for (String url : images_arr) models.add(new PicturesBean("图片", "图片", url));
        }
        // Always exactly one group: three URLs give one BroseImageModel holding three
        // PicturesBean, and no URLs give one holding an empty list.
        pics.add(new BroseImageModel("图片", models));
        return pics;
    }
}
