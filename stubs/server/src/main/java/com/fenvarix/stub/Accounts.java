package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.fenvarix.stub.Store.list;
import static com.fenvarix.stub.Store.o;
import static com.fenvarix.stub.Store.s;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * Client accounts: register, login, forgotten and changed passwords, the profile with its photo,
 * the account summary, family members and prescriptions.
 */
class Accounts {
    static final String[] FIELDS = {"firstname", "lastname", "gender", "mobile", "home", "birthday", "password",
            "email_me", "text_me", "special", "call_me"};
    final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    Object handle(String key, List<String> a, SalonServer.Req r) {
        String email = r.s("email").toLowerCase();
        JsonObject c = store.client(r);
        switch (key) {
            case "wsclient/register": {
                if (!Store.EMAIL.matcher(email).matches() || r.s("password").isEmpty() || r.s("firstname").isEmpty()) {
                    return o("status", 0, "msg", "Please give your name, a valid e-mail and a password.");
                }
                if (store.find("clients", "email", email) != null) return o("status", 2, "msg", "This email is already registered.");
                int id = store.nextId++;
                c = o("clientid", id, "slc_id", "SLC" + id, "email", email, "image", "", "gcbal", "0.00", "loyalty_points", "0",
                        "tender", "0", "members", new JsonArray(), "bookmarks", new JsonArray());
                for (String f : FIELDS) c.addProperty(f, r.s(f));
                store.arr("clients").add(c);
                return o("status", 1, "msg", "Thank you for registering.", "slc_id", "SLC" + id, "clientid", id,
                        "name", store.name(c), "email", email);
            }
            case "wsclient/login":
                c = store.find("clients", "email", email);
                if (c == null || !s(c, "password").equals(r.s("password"))) {
                    return o("status", false, "message", "Wrong e-mail or password.");
                }
                return o("status", true, "email", email, "name", store.name(c), "phone", s(c, "mobile"),
                        "clientid", c.get("clientid"), "slc_id", s(c, "slc_id"), "appt_type", "mill");
            case "wsclient/forgot_password":
                return store.find("clients", "email", email) == null
                        ? o("status", false, "message", "No account found for " + email)
                        : o("status", true, "message", "A password reset link has been sent to " + email);
            case "wsclient/change_password":
                if (c == null || !s(c, "password").equals(r.s("old_password")) || r.s("new_password").isEmpty()) {
                    return o("status", false, "message", "Your current password is not correct.");
                }
                c.addProperty("password", r.s("new_password"));
                return o("status", true, "message", "Your password has been changed.");
            case "wsclient/get_profile":
                if (c == null) return o("status", false, "message", "Unknown client.");
                return o("status", true, "firstname", s(c, "firstname"), "lastname", s(c, "lastname"), "phone", s(c, "mobile"),
                        "email", s(c, "email"), "image", s(c, "image"));
            case "wsclient/put_profile": {
                if (c == null) return o("status", false, "message", "Unknown client.");
                // the app resends the fields it has, which are null before the profile has loaded
                for (String[] f : new String[][]{{"firstname", "firstname"}, {"lastname", "lastname"}, {"email", "email"}, {"phone", "mobile"}}) {
                    if (!r.s(f[0]).isEmpty() && !r.s(f[0]).equals("null")) c.addProperty(f[1], r.s(f[0]));
                }
                byte[] image = r.files.get("image");
                if (image != null) {
                    String name = "profile_" + s(c, "clientid") + "_" + store.nextId++ + ".jpg";
                    store.uploads.put(name, image);
                    c.addProperty("image", Store.B + "uploads/" + name);
                }
                return o("status", true);
            }
            case "wsclient/my_account":
                if (c == null) return o("status", false, "message", "Unknown client.");
                return o("status", true, "gcbal", s(c, "gcbal"), "loyalty_points", s(c, "loyalty_points"), "tender", s(c, "tender"),
                        "last_receipt", lastReceipt(s(c, "clientid")));
            case "wsclient/relations":
                return o("status", c != null, "members", c == null ? new JsonArray() : c.get("members"));
            case "wsclient/prescriptions": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject p : list(store.arr("prescriptions"))) {
                    if (!a.isEmpty() && s(p, "client_id").equals(a.get(0))) mine.add(p);
                }
                return o("status", !mine.isEmpty(), "prescriptions", Store.array(mine));
            }
        }
        return null;
    }

    /** The services of the client's latest checked-in day. */
    JsonObject lastReceipt(String clientId) {
        String date = "";
        for (JsonObject ap : list(store.arr("appointments"))) {
            if (s(ap, "client_id").equals(clientId) && s(ap, "status").equals("Checked in") && s(ap, "date").compareTo(date) > 0) {
                date = s(ap, "date");
            }
        }
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject ap : list(store.arr("appointments"))) {
            if (s(ap, "client_id").equals(clientId) && s(ap, "status").equals("Checked in") && s(ap, "date").equals(date)) {
                items.add(o("name", s(ap, "service_name"), "price", s(ap, "price")));
                total += Double.parseDouble(s(ap, "price"));
            }
        }
        return o("date", date, "items", items, "total", Store.money(total));
    }
}
