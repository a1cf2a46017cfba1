/*
 * Declares an empty public class in the controller package, with no members.
 */
package com.obdetix.vsdc.controler;

public class PuchaseSave {

}
