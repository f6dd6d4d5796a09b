package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * Store: the one salon's data and everything clients change, in memory, loaded from salon.json.
 * Also the JSON and time helpers the handlers share, and the free-time rule that booking and
 * consultations both obey.
 */
class Store {
    static final String B = "https://checkin-api.example/";
    static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}");

    final Path file;
    JsonObject data;
    // uploaded images by file name, served at B + "uploads/" + name
    final Map<String, byte[]> uploads = new HashMap<>();
    // book-appointment sends only times: the date is the one that client last fetched slots for
    final Map<String, String> slotDates = new HashMap<>();
    int nextId;

    Store(Path file) throws IOException {
        this.file = file;
        reset();
    }

    /** Loads the data file afresh; {B} and {DATE+n} keep the seeded dates near today. */
    void reset() throws IOException {
        String text = Files.readString(file).replace("{B}", B);
        Matcher m = Pattern.compile("\\{DATE([+-]\\d+)?\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
        }
        m.appendTail(sb);
        data = JsonParser.parseString(sb.toString()).getAsJsonObject();
        data.add("devices", new JsonObject());
        for (String k : new String[]{"newsletter", "contact_messages", "beverage_orders", "glamour"}) {
            data.add(k, new JsonArray());
        }
        // the hours text is made from the hours that booking uses, so the two never disagree
        settings().addProperty("config_hours", hoursText(data.getAsJsonObject("open_hours")));
        uploads.clear();
        slotDates.clear();
        nextId = 10000;
    }

    JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    JsonArray arr(String name) {
        return data.getAsJsonArray(name);
    }

    /** First object of a data array whose key has the given (non-empty) value. */
    JsonObject find(String array, String key, String value) {
        for (JsonObject o : list(arr(array))) {
            if (!value.isEmpty() && s(o, key).equals(value)) return o;
        }
        return null;
    }

    JsonObject client(String clientId) {
        return find("clients", "clientid", clientId);
    }

    /** The client named by client_id, else by slc_id (the app's helpers send one or both). */
    JsonObject client(SalonServer.Req r) {
        JsonObject c = client(r.s("client_id"));
        return c != null ? c : find("clients", "slc_id", r.s("slc_id"));
    }

    String name(JsonObject client) {
        return (s(client, "firstname") + " " + s(client, "lastname")).trim();
    }

    int teleDuration(String serviceId) {
        JsonObject svc = find("tele_services", "service_id", serviceId);
        return svc == null ? 30 : svc.get("duration").getAsInt();
    }

    /** Notes a message for a client's notifications-list. */
    void notify(String clientId, String staffId, String message) {
        arr("notifications").add(o("notification_id", nextId++, "client_id", clientId, "staff_id", staffId,
                "message", message, "is_read", 0, "created_at", stamp()));
    }

    /** Whether a staff member can take [start, end) minutes on a day: salon and staff hours, bookings, consultations. */
    boolean free(String staffId, LocalDate d, int start, int end) {
        JsonObject staff = find("staff", "staff_id", staffId);
        if (staff == null || !covers(span(data.getAsJsonObject("open_hours"), d), start, end)
                || !covers(span(staff.getAsJsonObject("schedule"), d), start, end)) return false;
        String day = d.toString();
        for (JsonObject a : list(arr("appointments"))) {
            if (s(a, "staff_id").equals(staffId) && s(a, "date").equals(day)
                    && start < min(s(a, "end_time")) && min(s(a, "start_time")) < end) return false;
        }
        for (JsonObject c : list(arr("consultations"))) {
            String at = s(c, "appointment_time");
            if (s(c, "staff_id").equals(staffId) && active(c) && at.startsWith(day)
                    && start < min(at) + teleDuration(s(c, "service_id")) && min(at) < end) return false;
        }
        return true;
    }

    static boolean active(JsonObject consultation) {
        String st = s(consultation, "status");
        return st.equals("Pending") || st.equals("Approved");
    }

    /** Opening minutes {from, to} of a weekly "MON": "09:00-17:00" table on a day, or null when closed. */
    static int[] span(JsonObject week, LocalDate d) {
        String v = s(week, DAYS[d.getDayOfWeek().ordinal()]);
        return v.length() < 11 ? null : new int[]{min(v.substring(0, 5)), min(v.substring(6))};
    }

    static boolean covers(int[] span, int start, int end) {
        return span != null && span[0] <= start && end <= span[1];
    }

    static String hoursText(JsonObject week) {
        List<String> days = new ArrayList<>();
        for (String d : DAYS) {
            String v = s(week, d);
            days.add(d.charAt(0) + d.substring(1).toLowerCase() + " " + (v.isEmpty() ? "closed" : v));
        }
        return String.join(", ", days);
    }

    /** Minutes of the day of "HH:mm", "HH:mm:ss" or "yyyy-MM-dd HH:mm[:ss]". */
    static int min(String t) {
        if (t.length() > 8) t = t.substring(11);
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5));
    }

    static String hm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static String ampm(int minutes) {
        return LocalTime.of(minutes / 60, minutes % 60).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static int nowMinutes() {
        LocalTime t = LocalTime.now();
        return t.getHour() * 60 + t.getMinute();
    }

    static String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(json(i)));
        return a;
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    /** A copy of some keys of an object. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }
}
