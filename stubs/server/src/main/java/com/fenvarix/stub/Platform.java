package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.fenvarix.stub.Store.list;
import static com.fenvarix.stub.Store.o;
import static com.fenvarix.stub.Store.s;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * The salon's own content: settings and modules, pages, staff, gallery, lists, beverages, the
 * newsletter, contact form and photo feedback, push devices and last-minute openings.
 */
class Platform {
    final Store store;

    Platform(Store store) {
        this.store = store;
    }

    Object handle(String key, List<String> a, SalonServer.Req r) {
        JsonObject d = store.data;
        String arg = a.isEmpty() ? "" : a.get(0);
        if (key.startsWith("wslists/")) {
            JsonArray items = d.getAsJsonObject("lists").getAsJsonArray(key.substring(8));
            return o("status", items != null && items.size() > 0, "items", items == null ? new JsonArray() : items);
        }
        switch (key) {
            case "wssalon/website_setting":
                return d.get("website");
            case "wssaloninfomodules/get_salon_information_modules":
                if (!(arg.isEmpty() ? r.s("salon_id") : arg).equals(s(d, "salon_id"))) return o("status", false, "message", "Unknown salon");
                return o("status", true, "settings", store.settings(), "modules", d.get("modules"), "social", d.get("social"));
            case "wssaloninfo_states/state_locations":
                return o("status", true, "locations", d.get("locations"));
            case "wssalon/check_version":
                return o("status", true, "current_version", s(d, "current_version"));
            case "wssalon/about_us":
                return o("config_aboutus", s(d, "about"));
            case "wssalon/contact_us":
                return o("config_contactus", s(d, "contact"), "config_phone", s(store.settings(), "config_phone"),
                        "config_emailid", s(store.settings(), "config_emailid"));
            case "wssalon/page":
                return d.getAsJsonObject("pages").has(arg) ? s(d.getAsJsonObject("pages"), arg) : null;
            case "wsfeedback/glamour_terms":
                return s(d.getAsJsonObject("pages"), "glamour_terms");
            case "wsstaff/staff_list":
                return staffList();
            case "wsgallery/gallery_images":
                return d.getAsJsonObject("galleries").has(arg) ? d.getAsJsonObject("galleries").get(arg) : new JsonArray();
            case "wsmodules/module_items": {
                // a sub-module's items are kept under "module/sub"
                String id = a.size() > 1 && !a.get(1).equals("0") ? arg + "/" + a.get(1) : arg;
                JsonObject m = d.getAsJsonObject("module_items").getAsJsonObject(id);
                return m == null ? o("status", false, "title", "", "items", new JsonArray())
                        : o("status", true, "title", s(m, "title"), "items", m.get("items"));
            }
            case "wsbooking/services":
                return services();
            case "wsbeverages/beverages":
                return o("status", true, "beverages", d.get("beverages"));
            case "wsbeverages/order_beverage": {
                JsonObject bev = store.find("beverages", "beverage_id", r.s("beverage_id"));
                JsonObject client = store.client(r);
                if (bev == null || client == null) return o("status", false, "message", "Unknown beverage or client.");
                store.arr("beverage_orders").add(o("order_id", store.nextId++, "beverage_id", s(bev, "beverage_id"),
                        "client_id", s(client, "clientid"), "slc_id", s(client, "slc_id"), "ordered_on", Store.stamp()));
                return o("status", true, "message", "Your " + s(bev, "beverage_name") + " is on its way.");
            }
            case "wssalon/newsletter": {
                String email = r.s("email").toLowerCase();
                JsonArray list = store.arr("newsletter");
                if (!Store.EMAIL.matcher(email).matches()) return o("msg", 0);
                if (list.contains(new JsonPrimitive(email))) return o("msg", 2);
                list.add(email);
                return o("msg", 1);
            }
            case "wssalon/contact_form":
                if (!Store.EMAIL.matcher(r.s("email")).matches() || r.s("message").isEmpty()) {
                    return o("status", false, "message", "Please give your e-mail and a message.");
                }
                store.arr("contact_messages").add(o("name", r.s("name"), "email", r.s("email"), "phone", r.s("phone"),
                        "subject", r.s("subject"), "message", r.s("message"), "received", Store.stamp()));
                return o("status", true, "message", "Thank you, we will get back to you soon.");
            case "wsfeedback/glamour_add": {
                byte[] image = r.files.get("image");
                if (image == null) return o("status", false, "message", "No photo received.");
                String name = "glamour_" + store.nextId++ + ".jpg";
                store.uploads.put(name, image);
                store.arr("glamour").add(o("name", r.s("name"), "email", r.s("email"), "notes", r.s("notes"),
                        "image", Store.B + "uploads/" + name));
                return o("status", true);
            }
            case "wspush/register_token": {
                // a new device starts with the salon's broadcast messages
                JsonObject devices = d.getAsJsonObject("devices");
                if (!devices.has(arg)) devices.add(arg, o("device_type", a.size() > 1 ? a.get(1) : "", "messages", d.get("broadcasts").deepCopy()));
                devices.getAsJsonObject(arg).addProperty("uniqueAddress", r.s("uniqueAddress"));
                return o("status", true);
            }
            case "wspush/send": {
                JsonObject device = d.getAsJsonObject("devices").getAsJsonObject(r.s("token"));
                if (device == null) return o("status", false, "message", "Unknown device.");
                device.getAsJsonArray("messages").add(o("type", r.s("type"), "push_message", r.s("message"), "sent_on", Store.stamp()));
                return o("status", true);
            }
            case "wspush/notifications": {
                JsonObject device = d.getAsJsonObject("devices").getAsJsonObject(arg);
                JsonArray messages = device == null ? new JsonArray() : device.getAsJsonArray("messages");
                return o("status", messages.size() > 0, "notifications", messages);
            }
            case "wsappts/last_minute_appts": {
                // openings from today on; another lma list than the salon's has none
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject l : list(store.arr("last_minute_appts"))) {
                    if ((arg.isEmpty() || arg.equals(s(store.settings(), "lma")))
                            && !LocalDate.parse(s(l, "date")).isBefore(LocalDate.now())) open.add(l);
                }
                return o("msg", open.isEmpty() ? "false" : "true", "appt_list", Store.array(open));
            }
        }
        return null;
    }

    /** Staff in the classic list shape: their hours and the services they give come from booking data. */
    JsonArray staffList() {
        JsonArray out = new JsonArray();
        for (JsonObject st : list(store.arr("staff"))) {
            JsonObject o = st.deepCopy();
            for (String k : new String[]{"schedule", "rating", "salon_state", "staff_description", "work_image", "tele_services"}) {
                o.remove(k);
            }
            o.addProperty("hours", Store.hoursText(st.getAsJsonObject("schedule")));
            JsonArray names = new JsonArray();
            for (JsonObject svc : list(store.arr("services"))) {
                if (Store.strings(svc.getAsJsonArray("staff")).contains(s(st, "staff_id"))) names.add(s(svc, "service_name"));
            }
            o.add("service", names);
            out.add(o);
        }
        return out;
    }

    JsonObject services() {
        JsonArray out = new JsonArray();
        for (JsonObject svc : list(store.arr("services"))) {
            JsonObject o = Store.pick(svc, "service_id", "service_name", "price", "duration", "addons");
            JsonArray staff = new JsonArray();
            for (String id : Store.strings(svc.getAsJsonArray("staff"))) {
                staff.add(o("staff_id", id, "name", s(store.find("staff", "staff_id", id), "name")));
            }
            o.add("staff", staff);
            out.add(o);
        }
        return o("status", true, "services", out);
    }
}
