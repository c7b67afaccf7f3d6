/*
 * Holds id, borough_name, borough_thumb, borough_avg, a business_label list and two info strings.
 * Every value is stored exactly as set, with no parsing or validation, and a field that is never
 * set stays null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PopuModel implements Serializable {

	private String id;

	private String borough_name;

	private String borough_thumb;

	private String borough_avg;

	/**
	 * getBusiness_label returns this list itself, so a caller's additions or removals change the
	 * model.
	 */
	private ArrayList<String> business_label;

	/**
	 * base_info and base_info2 are independent strings; nothing here links them, orders them or
	 * falls back from one to the other.
	 */
	private String base_info;

	private String base_info2;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBorough_name() {
		return borough_name;
	}

	public void setBorough_name(String borough_name) {
		this.borough_name = borough_name;
	}

	public String getBorough_thumb() {
		return borough_thumb;
	}

	public void setBorough_thumb(String borough_thumb) {
		this.borough_thumb = borough_thumb;
	}

	public String getBorough_avg() {
		return borough_avg;
	}

	public void setBorough_avg(String borough_avg) {
		this.borough_avg = borough_avg;
	}

	public ArrayList<String> getBusiness_label() {
		return business_label;
	}

	public void setBusiness_label(ArrayList<String> business_label) {
		this.business_label = business_label;
	}

	public String getBase_info() {
		return base_info;
	}

	public void setBase_info(String base_info) {
		this.base_info = base_info;
	}

	public String getBase_info2() {
		return base_info2;
	}

	public void setBase_info2(String base_info2) {
		this.base_info2 = base_info2;
	}

}
