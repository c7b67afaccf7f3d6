/*
 * Groups filter choices: price, sort, area, extra options, room, borough type and a second
 * SortModel-typed field, each held as its own model object or list. Instances are plain carriers
 * with no defaults, so any field left unset reads back as null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterModel implements Serializable {

	private PriceModel filter_price;
	private SortModel filter_sort;
	private AreaModel areaModel;
	private ArrayList<FilterAreaModel> filter_area;
	private ArrayList<MoreModel> filter_more;
	/**
	 * filter_room and borough_type share the HouseTypeModel type, and filter_sort and filter_type
	 * share SortModel. The field a value is stored in, not its type, says which filter it belongs
	 * to.
	 */
	private HouseTypeModel filter_room;
	private HouseTypeModel borough_type;
	private SortModel filter_type;

	public PriceModel getFilter_price() {
		return filter_price;
	}

	public void setFilter_price(PriceModel filter_price) {
		this.filter_price = filter_price;
	}

	public SortModel getFilter_sort() {
		return filter_sort;
	}

	public void setFilter_sort(SortModel filter_sort) {
		this.filter_sort = filter_sort;
	}

	public AreaModel getAreaModel() {
		return areaModel;
	}

	public void setAreaModel(AreaModel areaModel) {
		this.areaModel = areaModel;
	}

	public ArrayList<FilterAreaModel> getFilter_area() {
		return filter_area;
	}

	public void setFilter_area(ArrayList<FilterAreaModel> filter_area) {
		this.filter_area = filter_area;
	}

	public ArrayList<MoreModel> getFilter_more() {
		return filter_more;
	}

	public void setFilter_more(ArrayList<MoreModel> filter_more) {
		this.filter_more = filter_more;
	}

	public HouseTypeModel getFilter_room() {
		return filter_room;
	}

	public void setFilter_room(HouseTypeModel filter_room) {
		this.filter_room = filter_room;
	}

	public HouseTypeModel getBorough_type() {
		return borough_type;
	}

	public void setBorough_type(HouseTypeModel borough_type) {
		this.borough_type = borough_type;
	}

	public SortModel getFilter_type() {
		return filter_type;
	}

	public void setFilter_type(SortModel filter_type) {
		this.filter_type = filter_type;
	}
}
