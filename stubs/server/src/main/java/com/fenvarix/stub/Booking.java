package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.fenvarix.stub.Store.list;
import static com.fenvarix.stub.Store.o;
import static com.fenvarix.stub.Store.s;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * In-salon appointments: free slots, booking, the client's appointment list and check-in.
 */
class Booking {
    final Store store;

    Booking(Store store) {
        this.store = store;
    }

    Object handle(String key, List<String> a, SalonServer.Req r) {
        switch (key) {
            case "api/fetch-slots":
                return fetchSlots(r);
            case "api/book-appointment":
                return book(r);
            case "API/terms":
                return o("status", 1, "terms", s(store.data, "booking_terms"));
            case "wsappts/client_appointments": {
                JsonObject c = store.find("clients", "slc_id", r.s("slc_id"));
                JsonArray out = new JsonArray();
                for (JsonObject ap : mine(c, null)) {
                    JsonObject o = ap.deepCopy();
                    o.addProperty("display_time", Store.ampm(Store.min(s(ap, "start_time"))));
                    out.add(o);
                }
                return o("status", out.size() > 0, "appt_type", "mill", "telebeauty", s(store.settings(), "telebeauty"),
                        "appointments", out);
            }
            case "mobile_checkin/checkForUncheckedAppointments": {
                JsonArray out = new JsonArray();
                for (JsonObject ap : mine(store.client(r), "")) {
                    out.add(o("appointment_id", s(ap, "appointment_id"), "service_name", s(ap, "service_name"),
                            "staff_name", s(ap, "staff_name"), "display_time", Store.ampm(Store.min(s(ap, "start_time")))));
                }
                return o("status", out.size() > 0, "appointments", out,
                        "message", out.size() > 0 ? "You have " + out.size() + " appointment(s) today." : "You have no appointments to check in today.");
            }
            case "mobile_checkin/checkInGeoFence_for_multilocation":
            case "mobile_checkin/checkInBeacon_for_multilocation":
            case "mobile_checkin/checkInManual_for_multilocation": {
                // without an appointment id every one of today's is checked in
                List<JsonObject> todo = mine(store.client(r), r.s("appointment_id"));
                if (todo.isEmpty()) return o("status", false, "message", "No appointment to check in today.");
                List<String> names = new ArrayList<>();
                for (JsonObject ap : todo) {
                    ap.addProperty("status", "Checked in");
                    names.add(s(ap, "service_name") + " at " + Store.ampm(Store.min(s(ap, "start_time"))));
                }
                return o("status", true, "message", "You are checked in for " + String.join(", ", names) + ".");
            }
        }
        return null;
    }

    /** A client's appointments by date and time; with an id filter ("" for any), only today's not checked in. */
    List<JsonObject> mine(JsonObject client, String uncheckedId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ap : list(store.arr("appointments"))) {
            if (client == null || !s(ap, "client_id").equals(s(client, "clientid"))) continue;
            if (uncheckedId == null || (s(ap, "date").equals(LocalDate.now().toString()) && s(ap, "status").equals("Booked")
                    && (uncheckedId.isEmpty() || uncheckedId.equals(s(ap, "appointment_id"))))) out.add(ap);
        }
        out.sort(Comparator.comparing(ap -> s(ap, "date") + s(ap, "start_time")));
        return out;
    }

    /**
     * Each choice is the asked services back to back from one start time, each with the asked
     * staff (or the first free one who gives it), inside salon and staff hours and around bookings.
     */
    JsonObject fetchSlots(SalonServer.Req r) {
        JsonObject conf = store.data.getAsJsonObject("booking");
        LocalDate d;
        try {
            d = LocalDate.parse(r.s("FromDate"));
        } catch (Exception e) {
            return o("status", false, "message", "Please choose a date.");
        }
        int[] open = Store.span(store.data.getAsJsonObject("open_hours"), d);
        List<JsonObject> details = list(r.arr("details"));
        if (open == null || d.isBefore(LocalDate.now()) || details.isEmpty()) return none();
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject det : details) {
            JsonObject svc = store.find("services", "service_id", s(det, "ServiceId"));
            if (svc == null) return o("status", false, "message", "Unknown service " + s(det, "ServiceId"));
            services.add(svc);
        }
        int step = conf.get("slot_step").getAsInt();
        int from = Math.max(open[0], r.s("FromTime").isEmpty() ? 0 : Store.min(r.s("FromTime")));
        int to = Math.min(open[1], r.s("ToTime").isEmpty() ? 24 * 60 : Store.min(r.s("ToTime")));
        if (d.equals(LocalDate.now())) from = Math.max(from, (Store.nowMinutes() / step + 1) * step);
        JsonArray slots = new JsonArray();
        int choice = 0;
        double total = 0;
        for (int t = from; t < to; t += step) {
            List<JsonObject> group = new ArrayList<>();
            int at = t;
            for (int i = 0; i < services.size(); i++) {
                JsonObject svc = services.get(i);
                int dur = Integer.parseInt(s(svc, "duration"));
                String asked = s(details.get(i), "EmployeeId");
                List<String> staff = asked.isEmpty() || asked.equals("0") ? Store.strings(svc.getAsJsonArray("staff")) : List.of(asked);
                String pick = null;
                for (String id : staff) {
                    if (pick == null && at + dur <= to && store.free(id, d, at, at + dur)) pick = id;
                }
                if (pick == null) break;
                group.add(o("service_name", s(svc, "service_name"), "service_id", s(svc, "service_id"),
                        "employee_name", s(store.find("staff", "staff_id", pick), "name"), "employee_id", pick,
                        "price", s(svc, "price"), "display_date", d.toString(), "start_time", Store.hm(at),
                        "end_time", Store.hm(at + dur), "display_start_time", Store.ampm(at), "display_end_time", Store.ampm(at + dur),
                        "duration", "" + dur));
                at += dur;
            }
            if (group.size() < services.size()) continue;
            choice++;
            for (JsonObject slot : group) {
                slot.addProperty("nchoiceno", "" + choice);
                slots.add(slot);
            }
        }
        if (slots.size() == 0) return none();
        for (JsonObject svc : services) total += Double.parseDouble(s(svc, "price"));
        store.slotDates.put(r.s("client_id"), d.toString());
        return o("status", true, "num_services", services.size(), "payment_status", deposit(services) ? 1 : conf.get("payment_status").getAsInt(),
                "note", s(conf, "note"), "total_amount", "" + Math.round(total * 100), "display_total_amount", Store.money(total),
                "stripe_publishable_key", s(conf, "stripe_publishable_key"), "popup_message", s(conf, "popup_message"), "slots", slots);
    }

    static JsonObject none() {
        return o("status", false, "message", "No available appointments found");
    }

    /** Whether a hold is taken: a service flagged with a deposit asks for one even when the salon does not. */
    static boolean deposit(List<JsonObject> services) {
        return services.stream().anyMatch(svc -> s(svc, "deposit").equals("1"));
    }

    /** Books every detail or none: each must still be free. */
    JsonObject book(SalonServer.Req r) {
        List<JsonObject> made = new ArrayList<>();
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject det : list(r.arr("details"))) services.add(store.find("services", "service_id", s(det, "service_id")));
        if ((store.data.getAsJsonObject("booking").get("payment_status").getAsInt() == 1 || deposit(services)) && r.s("stripeToken").isEmpty()) {
            return o("status", false, "message", "Please pay to book.");
        }
        for (JsonObject det : list(r.arr("details"))) {
            JsonObject client = store.client(s(det, "client_id"));
            JsonObject svc = store.find("services", "service_id", s(det, "service_id"));
            JsonObject staff = store.find("staff", "staff_id", s(det, "employee_id"));
            String start = s(det, "start_time"), end = s(det, "end_time");
            String date = start.length() > 8 ? start.substring(0, 10) : store.slotDates.get(s(det, "client_id"));
            if (client == null) return o("status", false, "message", "Please log in to book.");
            if (svc == null || staff == null || date == null || start.isEmpty() || end.isEmpty()) {
                return o("status", false, "message", "Please choose a time again.");
            }
            if (!store.free(s(staff, "staff_id"), LocalDate.parse(date), Store.min(start), Store.min(end))) {
                return o("status", false, "message", "Sorry, " + Store.ampm(Store.min(start)) + " is no longer free.");
            }
            made.add(o("appointment_id", "" + store.nextId++, "client_id", s(client, "clientid"), "service_id", s(svc, "service_id"),
                    "service_name", s(svc, "service_name"), "staff_id", s(staff, "staff_id"), "staff_name", s(staff, "name"),
                    "date", date, "start_time", Store.hm(Store.min(start)), "end_time", Store.hm(Store.min(end)),
                    "price", s(svc, "price"), "status", "Booked"));
        }
        if (made.isEmpty()) return o("status", false, "message", "Nothing to book.");
        made.forEach(store.arr("appointments")::add);
        JsonObject first = made.get(0);
        return o("status", true, "message", "Your appointment is booked for " + s(first, "date") + " at "
                + Store.ampm(Store.min(s(first, "start_time"))) + ".");
    }
}
