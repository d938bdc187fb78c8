/* Stand-in for the event platform's server: the event's state, kept in memory and seeded from /event.json. */
package eventserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All state and rules; every entry point is synchronized and returns JSON built under the lock. */
final class EventData {
    private static final int SLOT = 20; // minutes of one meeting
    private static final List<Integer> ACTIVE = Arrays.asList(0, 1, 4, 1004);
    private static final List<Integer> SETTABLE = Arrays.asList(1, 2, 3, 4, 1004);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):([0-5]\\d)");
    private static final Pattern MEETING_TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}) (\\d{2}:\\d{2})");

    // Shapes of the data file and of the stored records (field names == JSON names; transient = not sent).
    static final class Seed { Event event; List<Day> days; List<String> places; List<Person> attendees; List<Speech> speeches; }
    static final class Event { int id; String name; }
    static final class Day { String date; List<Window> time; }
    static final class Window { String startTime; String endTime; }
    static final class Speech { int id; String name; String startDate; String endDate; String place; }
    static final class Person { int id; String name; String email; String password; String company; String jobTitle; String avatar; }
    static final class Interval { int id; transient int userId; String date; String startTime; String endTime; }
    static final class Message { int id; int fromUserId; int toUserId; String text; String created; }

    static final class Meeting {
        int id; int creator; int invitee; int status; long at; String place; String comment; String reply;
        final Set<Integer> newFor = new HashSet<>(); // users who have not seen the latest change

        boolean involves(int user) { return creator == user || invitee == user; }
        int other(int user) { return creator == user ? invitee : creator; }
    }

    private final Gson gson = new Gson();
    private final Mailer mailer = new Mailer();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Integer, Person> users = new TreeMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> resetCodes = new HashMap<>();
    private final Map<Integer, Meeting> meetings = new TreeMap<>();
    private final Map<Integer, Interval> intervals = new TreeMap<>();
    private final List<Message> messages = new ArrayList<>();
    private int nextUserId = 1, nextMeetingId = 1, nextIntervalId = 1, nextMessageId = 1;

    private EventData(Seed seed) {
        this.seed = seed;
        for (Person p : seed.attendees) {
            p.email = p.email.toLowerCase();
            users.put(p.id, p);
            nextUserId = Math.max(nextUserId, p.id + 1);
        }
    }

    static EventData load() {
        InputStream in = EventData.class.getResourceAsStream("/event.json");
        if (in == null) throw new IllegalStateException("/event.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new EventData(new Gson().fromJson(reader, Seed.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- users and sessions

    synchronized JsonElement login(String email, String password) {
        Person p = byEmail(email);
        if (p == null || p.password == null || !p.password.equals(password)) {
            throw new Refusal(401, "Неверный email или пароль");
        }
        return session(p);
    }

    synchronized JsonElement register(String email, String password, String name) {
        email = checkEmail(email);
        checkPassword(password);
        if (name.trim().isEmpty()) throw new Refusal(400, "Введите имя");
        if (byEmail(email) != null) throw new Refusal(409, "Пользователь с таким email уже зарегистрирован");
        return session(addUser(name.trim(), email, password));
    }

    synchronized JsonElement social(String email, String name) {
        if (email.trim().isEmpty()) throw new Refusal(400, "Соцсеть не передала email");
        email = checkEmail(email);
        Person p = byEmail(email);
        if (p == null) p = addUser(name.trim().isEmpty() ? email : name.trim(), email, null);
        return session(p);
    }

    synchronized JsonElement reset(String email) {
        Person p = byEmail(email);
        if (p == null) throw new Refusal(404, "Пользователь с таким email не найден");
        resetCodes.values().removeIf(id -> id == p.id); // only the latest code works
        String code;
        do {
            code = String.format("%06d", random.nextInt(1000000));
        } while (resetCodes.containsKey(code));
        resetCodes.put(code, p.id);
        mailer.sendResetCode(p.email, code);
        return new JsonObject();
    }

    synchronized JsonElement resetConfirm(String code, String password) {
        Integer id = resetCodes.get(code.trim());
        if (id == null) throw new Refusal(400, "Неверный код");
        checkPassword(password);
        resetCodes.remove(code.trim());
        Person p = users.get(id);
        p.password = password;
        return session(p);
    }

    synchronized int userFor(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) throw new Refusal(401, "Требуется вход");
        return id;
    }

    private Person addUser(String name, String email, String password) {
        Person p = new Person();
        p.id = nextUserId++;
        p.name = name;
        p.email = email;
        p.password = password;
        p.company = "";
        p.jobTitle = "";
        p.avatar = "";
        users.put(p.id, p);
        return p;
    }

    private JsonObject session(Person p) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, p.id);
        JsonObject user = new JsonObject();
        user.addProperty("id", p.id);
        user.addProperty("name", p.name);
        user.addProperty("email", p.email);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("eventId", seed.event.id);
        o.add("user", user);
        return o;
    }

    private Person byEmail(String email) {
        String key = email.trim().toLowerCase();
        for (Person p : users.values()) if (p.email.equals(key)) return p;
        return null;
    }

    private Person person(int id) {
        Person p = users.get(id);
        if (p == null) throw new Refusal(404, "Участник не найден");
        return p;
    }

    private static String checkEmail(String email) {
        String e = email.trim().toLowerCase();
        if (!EMAIL.matcher(e).matches()) throw new Refusal(400, "Неверный email");
        return e;
    }

    private static void checkPassword(String password) {
        if (!password.matches("\\S{4,}")) {
            throw new Refusal(400, "Пароль должен быть не короче 4 символов и без пробелов");
        }
    }

    // ---- attendees and talks

    synchronized JsonElement attendees() {
        JsonArray list = new JsonArray();
        for (Person p : users.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("eventId", seed.event.id);
            o.addProperty("name", p.name);
            o.addProperty("email", p.email);
            o.addProperty("company", p.company);
            o.addProperty("jobTitle", p.jobTitle);
            o.addProperty("avatar", p.avatar);
            o.addProperty("online", tokens.containsValue(p.id)); // signed in since the server started
            list.add(o);
        }
        return list;
    }

    synchronized JsonElement freeTime(int userId) {
        person(userId);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (long at : freeSlots(userId)) {
            days.computeIfAbsent(dateOf(at), d -> new JsonArray()).add(timeOf(at));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", day.getKey());
            o.add("time", day.getValue());
            list.add(o);
        }
        return list;
    }

    /** Starts (in minutes since the epoch) of the user's 20-minute slots that no active meeting overlaps. */
    private TreeSet<Long> freeSlots(int userId) {
        TreeSet<Long> slots = new TreeSet<>();
        for (Interval i : intervals.values()) {
            if (i.userId != userId) continue;
            long end = at(i.date, i.endTime);
            for (long t = at(i.date, i.startTime); t + SLOT <= end; t += SLOT) slots.add(t);
        }
        for (Meeting m : meetings.values()) {
            if (m.involves(userId) && ACTIVE.contains(m.status)) slots.removeIf(t -> Math.abs(t - m.at) < SLOT);
        }
        return slots;
    }

    synchronized JsonElement speech(int id) {
        for (Speech s : seed.speeches) if (s.id == id) return gson.toJsonTree(s);
        throw new Refusal(404, "Доклад не найден");
    }

    // ---- meetings

    synchronized JsonElement meetings(int me) {
        List<Meeting> mine = new ArrayList<>();
        for (Meeting m : meetings.values()) if (m.involves(me)) mine.add(m);
        mine.sort(Comparator.comparingLong((Meeting m) -> m.at).thenComparingInt(m -> m.id));
        JsonArray list = new JsonArray();
        for (Meeting m : mine) list.add(view(m, me));
        return list;
    }

    synchronized JsonElement markNotNew(int me) {
        for (Meeting m : meetings.values()) m.newFor.remove(me);
        return meetings(me);
    }

    synchronized JsonElement meeting(int me, int id) {
        Meeting m = meetings.get(id);
        if (m == null || !m.involves(me)) throw new Refusal(404, "Встреча не найдена");
        return view(m, me);
    }

    synchronized JsonElement invite(int me, int userId, String comment, String time) {
        if (userId == me) throw new Refusal(400, "Нельзя пригласить на встречу самого себя");
        person(userId);
        long at = meetingTime(time);
        if (at < 0 || !freeSlots(userId).contains(at)) throw new Refusal(409, "Это время уже занято");
        Meeting m = new Meeting();
        m.id = nextMeetingId++;
        m.creator = me;
        m.invitee = userId;
        m.status = 0;
        m.at = at;
        m.place = freePlace(at, m.id);
        m.comment = comment;
        m.reply = "";
        m.newFor.add(userId);
        meetings.put(m.id, m);
        return view(m, me);
    }

    synchronized JsonElement setStatus(int me, int id, int status, String reply, String time) {
        Meeting m = meetings.get(id);
        if (m == null) throw new Refusal(404, "Встреча не найдена");
        if (!m.involves(me)) throw new Refusal(403, "Это не ваша встреча");
        if (!SETTABLE.contains(status)) throw new Refusal(400, "Неверный статус встречи");
        if (status == 4 || status == 1004) {
            long at = meetingTime(time);
            if (at < 0) throw new Refusal(400, "Укажите новое время встречи");
            m.place = freePlace(at, m.id);
            m.at = at;
        }
        m.status = status == 2 && m.status == 1 ? 3 : status;
        if (!reply.trim().isEmpty()) m.reply = reply;
        m.newFor.add(m.other(me));
        return view(m, me);
    }

    /** First place of the data file that no other active meeting uses at an overlapping time. */
    private String freePlace(long at, int meetingId) {
        Set<String> taken = new HashSet<>();
        for (Meeting m : meetings.values()) {
            if (m.id != meetingId && ACTIVE.contains(m.status) && Math.abs(m.at - at) < SLOT) taken.add(m.place);
        }
        for (String place : seed.places) if (!taken.contains(place)) return place;
        throw new Refusal(409, "На это время нет свободных мест для встречи");
    }

    private static JsonObject view(Meeting m, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("meetingId", m.id);
        o.addProperty("meetingUserId", m.other(viewer));
        o.addProperty("isMy", m.creator == viewer ? 1 : 0);
        o.addProperty("meetingStatus", m.status);
        o.addProperty("meetingTime", dateOf(m.at) + " " + timeOf(m.at));
        o.addProperty("meetingPlace", m.place);
        o.addProperty("comment", m.comment);
        o.addProperty("reply", m.reply);
        o.addProperty("isNew", m.newFor.contains(viewer));
        return o;
    }

    // ---- intervals

    synchronized JsonElement intervals(int me) {
        List<Interval> mine = new ArrayList<>();
        for (Interval i : intervals.values()) if (i.userId == me) mine.add(i);
        mine.sort(Comparator.comparing((Interval i) -> i.date).thenComparing(i -> i.startTime).thenComparingInt(i -> i.id));
        return gson.toJsonTree(mine);
    }

    synchronized JsonElement eventDays() {
        return gson.toJsonTree(seed.days);
    }

    synchronized JsonElement addInterval(int me, String date, String startTime, String endTime) {
        checkWindow(date, startTime, endTime);
        Interval i = new Interval();
        i.id = nextIntervalId++;
        i.userId = me;
        i.date = date;
        i.startTime = startTime;
        i.endTime = endTime;
        intervals.put(i.id, i);
        return gson.toJsonTree(i);
    }

    synchronized JsonElement updateInterval(int me, int id, String date, String startTime, String endTime) {
        Interval i = ownInterval(me, id);
        checkWindow(date, startTime, endTime);
        i.date = date;
        i.startTime = startTime;
        i.endTime = endTime;
        return gson.toJsonTree(i);
    }

    synchronized JsonElement deleteInterval(int me, int id) {
        intervals.remove(ownInterval(me, id).id);
        return new JsonObject();
    }

    private Interval ownInterval(int me, int id) {
        Interval i = intervals.get(id);
        if (i == null || i.userId != me) throw new Refusal(404, "Интервал не найден");
        return i;
    }

    /** An interval must lie inside one window of an event day and start before it ends. */
    private void checkWindow(String date, String startTime, String endTime) {
        int start = minutes(startTime), end = minutes(endTime);
        for (Day day : seed.days) {
            if (!day.date.equals(date)) continue;
            for (Window w : day.time) {
                if (start >= 0 && start < end && start >= minutes(w.startTime) && end <= minutes(w.endTime)) return;
            }
        }
        throw new Refusal(400, "Интервал вне времени мероприятия");
    }

    // ---- chat

    synchronized JsonElement chat(int me, int other) {
        person(other);
        List<Message> between = new ArrayList<>();
        for (Message m : messages) {
            if (m.fromUserId == me && m.toUserId == other || m.fromUserId == other && m.toUserId == me) between.add(m);
        }
        return gson.toJsonTree(between);
    }

    synchronized JsonElement send(int me, int other, String text) {
        person(other);
        if (text.trim().isEmpty()) throw new Refusal(400, "Сообщение не может быть пустым");
        Message m = new Message();
        m.id = nextMessageId++;
        m.fromUserId = me;
        m.toUserId = other;
        m.text = text.trim();
        m.created = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        messages.add(m);
        return gson.toJsonTree(m);
    }

    // ---- time text (all UTC): minutes since the epoch <-> "yyyy-MM-dd" + "HH:mm"

    /** "HH:mm" -> minutes of the day, -1 when malformed. */
    private static int minutes(String time) {
        Matcher m = TIME.matcher(time == null ? "" : time);
        return m.matches() ? Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)) : -1;
    }

    /** "yyyy-MM-dd" + "HH:mm" -> minutes since the epoch, -1 when malformed. */
    private static long at(String date, String time) {
        int minutes = minutes(time);
        if (minutes < 0) return -1;
        try {
            return LocalDate.parse(date).toEpochDay() * 1440 + minutes;
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    /** "yyyy-MM-dd HH:mm" -> minutes since the epoch, -1 when malformed. */
    private static long meetingTime(String text) {
        Matcher m = MEETING_TIME.matcher(text.trim());
        return m.matches() ? at(m.group(1), m.group(2)) : -1;
    }

    private static String dateOf(long at) {
        return LocalDate.ofEpochDay(Math.floorDiv(at, 1440)).toString();
    }

    private static String timeOf(long at) {
        long minutes = Math.floorMod(at, 1440);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
