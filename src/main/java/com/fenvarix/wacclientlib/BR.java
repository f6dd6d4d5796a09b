/*
 * Constant integer ids, one per bindable name, as used by Android data binding to say which
 * property or variable changed. _all is fixed at 0 and means all of them. The other names are
 * numbered from 1 in character-code order, so the capitalised names come before the lowercase
 * ones.
 */
package com.fenvarix.wacclientlib;

//----------------------------------------------------------------------
//    THIS IS A GENERATED CLASS, MANUAL CHANGE IF ANY WILL BE DISCARDED !
//----------------------------------------------------------------------

public class BR {
	public static final int BookLogin = 1;
	public static final int MillRegister = 2;
	public static final int _all = 0;
	public static final int category = 3;
	public static final int changePasswordHandler = 4;
	public static final int changePasswordVo = 5;
	public static final int confirmPassword = 6;
	public static final int email = 7;
	public static final int employee = 8;
	public static final int firstname = 9;
	public static final int handler = 10;
	public static final int image = 11;
	public static final int itemClickListener = 12;
	public static final int lastname = 13;
	public static final int localServiceVo = 14;
	public static final int loginEmail = 15;
	public static final int newPassword = 16;
	public static final int oldPassword = 17;
	public static final int phone = 18;
	public static final int service = 19;
}
