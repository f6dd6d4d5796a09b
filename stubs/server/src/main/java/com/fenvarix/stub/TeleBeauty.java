package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.fenvarix.stub.Store.list;
import static com.fenvarix.stub.Store.o;
import static com.fenvarix.stub.Store.s;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * Video consultations: staff, bookmarks, reviews, free times, the client's consultations and
 * settings, and the consultation notifications.
 */
class TeleBeauty {
    static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Store store;

    TeleBeauty(Store store) {
        this.store = store;
    }

    Object handle(String key, SalonServer.Req r) {
        JsonObject c = store.client(r.s("client_id"));
        String staffId = r.s("staff_id"), serviceId = r.s("service_id");
        JsonObject staff = store.find("staff", "staff_id", staffId);
        switch (key) {
            case "api/notifications-list": {
                JsonArray out = new JsonArray();
                for (JsonObject n : list(store.arr("notifications"))) {
                    if (!s(n, "client_id").equals(r.s("client_id"))) continue;
                    JsonObject o = n.deepCopy();
                    o.addProperty("salon_id", store.data.get("salon_id").getAsInt());
                    o.add("updated_at", n.get("created_at"));
                    o.add("deleted_at", null);
                    out.add(o);
                }
                return out;
            }
            case "api/login-to-telebeauty":
                c = store.client(r.s("clientid"));
                if (c == null) return o("status", false, "message", "Please log in to the salon first.");
                for (String k : new String[]{"device_token", "device_type", "voip_token"}) c.addProperty(k, r.s(k));
                return o("status", true, "message", "Welcome " + s(c, "firstname"));
            case "api/get-services":
                return data(store.arr("tele_services"), "");
            case "api/get-staff-list": {
                // "popular" keeps the best rated first, "available" those free for a call now
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject st : list(store.arr("staff"))) {
                    List<String> gives = Store.strings(st.getAsJsonArray("tele_services"));
                    boolean ok = serviceId.isEmpty() || serviceId.equals("0") ? !gives.isEmpty() : gives.contains(serviceId);
                    if (r.s("filter").equals("popular")) ok &= Integer.parseInt(s(st, "rating")) >= 4;
                    if (r.s("filter").equals("available")) {
                        ok &= store.free(s(st, "staff_id"), LocalDate.now(), Store.nowMinutes(), Store.nowMinutes() + 15);
                    }
                    if (ok) found.add(st);
                }
                if (r.s("filter").equals("popular")) found.sort(Comparator.comparing(st -> -Integer.parseInt(s(st, "rating"))));
                return staff(found, c);
            }
            case "api/get-client-bookmarks": {
                List<JsonObject> marked = new ArrayList<>();
                for (String id : c == null ? List.<String>of() : Store.strings(c.getAsJsonArray("bookmarks"))) {
                    marked.add(store.find("staff", "staff_id", id));
                }
                return staff(marked, c);
            }
            case "api/set-bookmark": {
                if (c == null || staff == null) return o("status", false, "message", "Unknown client or staff.");
                JsonArray marks = c.getAsJsonArray("bookmarks");
                marks.remove(new JsonPrimitive(staffId));
                if (r.s("bookmark").equals("1")) marks.add(staffId);
                return o("status", true, "message", r.s("bookmark").equals("1") ? s(staff, "name") + " is bookmarked." : "Bookmark removed.");
            }
            case "api/review-list": {
                JsonArray out = new JsonArray();
                for (JsonObject rv : list(store.arr("tele_reviews"))) {
                    if (!s(rv, "staff_id").equals(staffId)) continue;
                    JsonObject o = Store.pick(rv, "client_id", "client_name", "review", "rating");
                    o.addProperty("salon_id", store.data.get("salon_id").getAsInt());
                    out.add(o);
                }
                return data(out, out.size() == 0 ? "No reviews yet." : "");
            }
            case "api/get-staff-slots": {
                LocalDate d;
                try {
                    d = LocalDate.parse(r.s("date"));
                } catch (Exception e) {
                    return o("status", false, "message", "Please choose a date.", "data", new JsonArray());
                }
                int dur = store.teleDuration(serviceId), step = store.data.getAsJsonObject("booking").get("slot_step").getAsInt();
                int from = d.equals(LocalDate.now()) ? Store.nowMinutes() : 0;
                JsonArray out = new JsonArray();
                for (int t = 0; t + dur <= 24 * 60; t += step) {
                    if (t > from && store.free(staffId, d, t, t + dur)) out.add(o("time", Store.hm(t), "display_time", Store.ampm(t)));
                }
                return data(out, out.size() == 0 ? "No free times on that day." : "");
            }
            case "api/request-consultation": {
                JsonObject svc = store.find("tele_services", "service_id", serviceId);
                if (c == null || staff == null || svc == null) return o("status", false, "message", "Unknown client, staff or service.");
                LocalDateTime at;
                try {
                    at = LocalDateTime.parse(r.s("appointment_time"), AT);
                } catch (Exception e) {
                    return o("status", false, "message", "Please choose a time.");
                }
                int t = at.getHour() * 60 + at.getMinute();
                if (at.isBefore(LocalDateTime.now()) || !store.free(staffId, at.toLocalDate(), t, t + store.teleDuration(serviceId))) {
                    return o("status", false, "message", "That time is not free any more.");
                }
                store.arr("consultations").add(o("consultation_id", store.nextId++, "client_id", s(c, "clientid"), "staff_id", staffId,
                        "service_id", svc.get("service_id"), "appointment_time", at.format(AT), "client_message", r.s("client_message"),
                        "notes", "", "have_log", "0", "status", "Pending", "is_called", "No"));
                store.notify(s(c, "clientid"), staffId, "Your consultation request with " + s(staff, "name") + " on "
                        + at.format(AT) + " was sent.");
                return o("status", true, "message", "Your consultation request has been sent.");
            }
            case "api/client-consultations": {
                // a cancelled consultation is in neither list
                JsonArray upcoming = new JsonArray(), completed = new JsonArray();
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject k : list(store.arr("consultations"))) {
                    if (c != null && s(k, "client_id").equals(s(c, "clientid"))) mine.add(k);
                }
                mine.sort(Comparator.comparing(k -> s(k, "appointment_time")));
                for (JsonObject k : mine) {
                    if (Store.active(k)) upcoming.add(consultation(k, c));
                    else if (s(k, "status").equals("Completed")) completed.add(consultation(k, c));
                }
                return o("status", c != null, "message", c == null ? "Unknown client." : "",
                        "upcoming_appointments", upcoming, "completed_appointments", completed);
            }
            case "api/client-cancel-consultation": {
                JsonObject k = store.find("consultations", "consultation_id", r.s("consultation_id"));
                if (c == null || k == null || !s(k, "client_id").equals(s(c, "clientid")) || !Store.active(k)) {
                    return o("status", false, "message", "This consultation can't be cancelled.");
                }
                k.addProperty("status", "Cancelled");
                store.notify(s(c, "clientid"), s(k, "staff_id"), "You cancelled your consultation on " + s(k, "appointment_time") + ".");
                return o("status", true, "message", "Your consultation was cancelled.");
            }
            case "api/get-client-settings": {
                if (c == null) return o("status", false, "message", "Unknown client.", "data", new JsonArray());
                JsonArray out = store.arr("tele_questions").deepCopy();
                if (c.has("settings")) {
                    for (int i = 0; i < out.size(); i++) out.get(i).getAsJsonObject().add("answer", c.getAsJsonArray("settings").get(i));
                }
                return data(out, "Settings loaded.");
            }
            case "api/save-client-settings": {
                JsonArray answers = r.arr("answers");
                if (c == null || answers.size() != store.arr("tele_questions").size()) {
                    return o("status", false, "message", "Please answer every question.");
                }
                c.add("settings", Store.array(Store.strings(answers)));
                return o("status", true, "message", "Settings saved.");
            }
        }
        return null;
    }

    static JsonObject data(JsonArray data, String message) {
        return o("status", true, "message", message, "data", data);
    }

    /** Staff in the app's StaffModel shape, with the client's bookmark flag. */
    JsonObject staff(List<JsonObject> staff, JsonObject client) {
        JsonArray out = new JsonArray();
        for (JsonObject st : staff) {
            boolean marked = client != null && Store.strings(client.getAsJsonArray("bookmarks")).contains(s(st, "staff_id"));
            out.add(o("staff_id", st.get("staff_id").getAsInt(), "staff_name", s(st, "name"), "staff_image", s(st, "image"),
                    "salon_name", s(store.settings(), "salon_name"), "salon_state", s(st, "salon_state"),
                    "staff_description", s(st, "staff_description"), "rating", s(st, "rating"), "is_bookmarked", marked ? 1 : 0,
                    "work_image", st.get("work_image")));
        }
        return data(out, out.size() == 0 ? "No staff found." : "");
    }

    JsonObject consultation(JsonObject k, JsonObject client) {
        JsonObject st = store.find("staff", "staff_id", s(k, "staff_id"));
        JsonObject o = Store.pick(k, "appointment_time", "client_id", "client_message", "consultation_id", "have_log", "notes",
                "service_id", "staff_id", "status", "is_called");
        o.addProperty("staff_id", s(k, "staff_id"));
        o.addProperty("client_name", store.name(client));
        o.addProperty("duration", "" + store.teleDuration(s(k, "service_id")));
        o.addProperty("image", s(st, "image"));
        o.addProperty("service_name", s(store.find("tele_services", "service_id", s(k, "service_id")), "service_name"));
        o.addProperty("staff_name", s(st, "name"));
        return o;
    }
}
