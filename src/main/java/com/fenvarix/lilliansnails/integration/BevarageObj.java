/*
 * Plain holder for one drink's fields, read and written through getters and setters.
 */
package com.fenvarix.lilliansnails.integration;

/**
 * A drink from the salon's beverage menu.
 */
public class BevarageObj {
	/**
	 * Every field, the price included, is a String kept as given, and each stays null until its
	 * setter runs.
	 */
	private String beverage_id, beverage_name, description, beverage_price, image;

	public String getBeverage_id() {
		return beverage_id;
	}

	public void setBeverage_id(String beverage_id) {
		this.beverage_id = beverage_id;
	}

	public String getBeverage_name() {
		return beverage_name;
	}

	public void setBeverage_name(String beverage_name) {
		this.beverage_name = beverage_name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setBeverage_price(String beverage_price) {
		this.beverage_price = beverage_price;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
