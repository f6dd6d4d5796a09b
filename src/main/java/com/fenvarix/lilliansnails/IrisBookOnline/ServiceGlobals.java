package com.fenvarix.lilliansnails.IrisBookOnline;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking cart: the services picked in ScrollService, each with its staff member and add-ons,
 * and how many entries that makes.
 */
public class ServiceGlobals {
    public static int count = 0;
    public static List<SavedService> savedList = new ArrayList<>();

    public static class SavedService {
        public String ID, NAME, staffid;
        public List<Addon> maddonlist = new ArrayList<>();

        public SavedService(String id, String name, String staffid) {
            ID = id;
            NAME = name;
            this.staffid = staffid;
        }
    }

    public static class Addon {
        public String addonId, addonName;
    }
}
