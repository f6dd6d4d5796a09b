/*
 * Holds one staff member as a string per field, each null until its setter runs. Only name,
 * designation and image have getters. Staff2List reads those three to build its rows.
 */
package com.fenvarix.lilliansnails;

/**
 * A member of the salon's staff as the staff list gives it; staff_services joins the services
 * that the member offers with commas.
 */
public class Staff2Obj {
	/**
	 * Each field is held as a String, including staff_order and status, so the model does no
	 * number parsing.
	 */
	private String staff_id, name, designation, image, description, product1_name, product1, product2_name, product2, product3_name, product3, product4_name, product4, staff_order, email, password, phone, status, gallery_url, url, hours, staff_services;

	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getDesignation() {
		return designation;
	}

	/**
	 * The value is stored as given; Staff2List puts it in a row's image entry unchanged.
	 */
	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setProduct1_name(String product1_name) {
		this.product1_name = product1_name;
	}

	public void setProduct1(String product1) {
		this.product1 = product1;
	}

	public void setProduct2_name(String product2_name) {
		this.product2_name = product2_name;
	}

	public void setProduct2(String product2) {
		this.product2 = product2;
	}

	public void setProduct3_name(String product3_name) {
		this.product3_name = product3_name;
	}

	public void setProduct3(String product3) {
		this.product3 = product3;
	}

	public void setProduct4_name(String product4_name) {
		this.product4_name = product4_name;
	}

	public void setProduct4(String product4) {
		this.product4 = product4;
	}

	public void setStaff_order(String staff_order) {
		this.staff_order = staff_order;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setGallery_url(String gallery_url) {
		this.gallery_url = gallery_url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	/**
	 * Stored as the single comma-joined string, without splitting.
	 */
	public void setStaff_services(String staff_services) {
		this.staff_services = staff_services;
	}
}
