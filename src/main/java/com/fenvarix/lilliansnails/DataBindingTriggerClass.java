/*
 * Declares an empty public class; it declares no fields or methods.
 */
package com.fenvarix.lilliansnails;

public class DataBindingTriggerClass {

}
