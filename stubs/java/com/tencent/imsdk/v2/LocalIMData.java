/*
 * Part of the stand-in for the Tencent IM SDK (not served here): the device's message store behind
 * V2TIMManager and its managers. It keeps every user's profile, every message sent on this device,
 * and per user and conversation the name it was opened with, the draft and how far it was read.
 * A message one user sends to another is therefore there when the other signs in on this device,
 * counted as unread. Each user also keeps pinned chats, chats muted ("receive without notifying":
 * left out of the total unread count) and a blacklist (users whose messages are refused).
 * Everything is saved as JSON in one small file under the app's files dir.
 */
package com.tencent.imsdk.v2;

import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class LocalIMData {

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";
    private static final String TAG = "LocalIMData";

    private static final class Profile {
        String nickName;
        String faceUrl;
    }

    private static final class Record {
        long seq;
        String sender;
        String target;
        boolean group;
        long time;
        int elemType;
        String text;
        byte[] customData;
        String description;
    }

    /** What one user keeps about one conversation. */
    private static final class Entry {
        String showName;
        String draftText;
        long draftTime;
        long readSeq;
        boolean pinned;
        int recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
    }

    private final Map<String, Profile> profiles = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Map<String, Entry>> entries = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private long nextSeq = 1;
    private File file;

    synchronized boolean isOpen() {
        return file != null;
    }

    /** Opens the store file once per process; later calls keep the first file. */
    synchronized void open(File storeFile) {
        if (file != null) {
            return;
        }
        file = storeFile;
        load();
    }

    synchronized void setProfile(String userID, String nickName, String faceUrl) {
        Profile profile = profiles.get(userID);
        if (profile == null) {
            profile = new Profile();
            profiles.put(userID, profile);
        }
        if (nickName != null) {
            profile.nickName = nickName;
        }
        if (faceUrl != null) {
            profile.faceUrl = faceUrl;
        }
        save();
    }

    /** Stores a message from sender to a user or group and fills in its id, sender and time. */
    synchronized void store(String sender, String target, boolean group, V2TIMMessage message) {
        Record record = new Record();
        record.seq = nextSeq++;
        record.sender = sender;
        record.target = target;
        record.group = group;
        record.time = System.currentTimeMillis() / 1000;
        record.elemType = message.getElemType();
        record.text = message.getText();
        record.customData = message.getCustomData();
        record.description = message.getDescription();
        records.add(record);
        if (group) {
            // Sending to a group makes the sender one of those who see it.
            entry(sender, GROUP_PREFIX + target);
        }
        save();
        message.msgID = String.valueOf(record.seq);
        message.sender = sender;
        message.timestamp = record.time;
        message.self = true;
    }

    /** True when the conversation holds at least one message the owner can see. */
    synchronized boolean exists(String owner, String conversationID) {
        for (Record record : records) {
            if (conversationID.equals(conversationOf(owner, record))) {
                return true;
            }
        }
        return false;
    }

    /** The owner's conversations that hold messages, pinned ones first, then newest first. */
    synchronized List<V2TIMConversation> conversations(String owner) {
        Map<String, Record> last = new LinkedHashMap<>();
        for (Record record : records) {
            String id = conversationOf(owner, record);
            if (id != null) {
                last.put(id, record);
            }
        }
        List<String> ids = new ArrayList<>(last.keySet());
        Collections.sort(ids, (a, b) -> {
            boolean pinnedA = isPinned(owner, a);
            boolean pinnedB = isPinned(owner, b);
            if (pinnedA != pinnedB) {
                return pinnedA ? -1 : 1;
            }
            return Long.compare(last.get(b).seq, last.get(a).seq);
        });
        List<V2TIMConversation> result = new ArrayList<>();
        for (String id : ids) {
            result.add(conversation(owner, id));
        }
        return result;
    }

    /** A snapshot of one conversation, empty if it holds no message yet; null for a malformed id. */
    synchronized V2TIMConversation conversation(String owner, String conversationID) {
        int type = typeOf(conversationID);
        if (type == 0) {
            return null;
        }
        String target = targetOf(conversationID);
        Entry entry = entryOrNull(owner, conversationID);
        Record last = null;
        int unread = 0;
        for (Record record : records) {
            if (!conversationID.equals(conversationOf(owner, record))) {
                continue;
            }
            last = record;
            if (!owner.equals(record.sender) && (entry == null || record.seq > entry.readSeq)) {
                unread++;
            }
        }
        String showName = null;
        String faceUrl = null;
        Profile profile = type == V2TIMConversation.V2TIM_C2C ? profiles.get(target) : null;
        if (profile != null) {
            showName = profile.nickName;
            faceUrl = profile.faceUrl;
        }
        if (isEmpty(showName) && entry != null) {
            showName = entry.showName;
        }
        if (isEmpty(showName)) {
            showName = target;
        }
        return new V2TIMConversation(conversationID, type, target, showName, faceUrl, unread,
                last == null ? null : toMessage(owner, last),
                entry == null ? null : entry.draftText, entry == null ? 0 : entry.draftTime,
                entry != null && entry.pinned);
    }

    /** The conversation's messages the owner can see, oldest first. */
    synchronized List<V2TIMMessage> history(String owner, String conversationID) {
        List<V2TIMMessage> result = new ArrayList<>();
        for (Record record : records) {
            if (conversationID.equals(conversationOf(owner, record))) {
                result.add(toMessage(owner, record));
            }
        }
        return result;
    }

    /** Unread messages over the owner's conversations, muted ones left out. */
    synchronized long totalUnread(String owner) {
        long total = 0;
        for (V2TIMConversation conversation : conversations(owner)) {
            Entry entry = entryOrNull(owner, conversation.getConversationID());
            if (entry == null || entry.recvOpt != V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) {
                total += conversation.getUnreadCount();
            }
        }
        return total;
    }

    synchronized void setPinned(String owner, String conversationID, boolean pinned) {
        entry(owner, conversationID).pinned = pinned;
        save();
    }

    /** One of V2TIMMessage.V2TIM_RECEIVE_MESSAGE / V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE for a peer. */
    synchronized int recvOpt(String owner, String userID) {
        Entry entry = entryOrNull(owner, C2C_PREFIX + userID);
        return entry == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : entry.recvOpt;
    }

    /**
     * Any int is kept: a value other than V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, such as the SDK's
     * V2TIM_NOT_RECEIVE_MESSAGE, still leaves the chat counted in totalUnread.
     */
    synchronized void setRecvOpt(String owner, String userID, int opt) {
        entry(owner, C2C_PREFIX + userID).recvOpt = opt;
        save();
    }

    synchronized List<String> blacklist(String owner) {
        Set<String> users = blacklists.get(owner);
        return users == null ? new ArrayList<>() : new ArrayList<>(users);
    }

    synchronized void setBlack(String owner, String userID, boolean black) {
        Set<String> users = blacklists.get(owner);
        if (users == null) {
            users = new TreeSet<>();
            blacklists.put(owner, users);
        }
        if (black) {
            users.add(userID);
        } else {
            users.remove(userID);
        }
        save();
    }

    /** True when receiver has put sender on their blacklist. */
    synchronized boolean isBlocked(String sender, String receiver) {
        Set<String> users = blacklists.get(receiver);
        return users != null && users.contains(sender);
    }

    private boolean isPinned(String owner, String conversationID) {
        Entry entry = entryOrNull(owner, conversationID);
        return entry != null && entry.pinned;
    }

    /** Marks every message of the conversation as read by the owner. */
    synchronized void markRead(String owner, String conversationID) {
        Entry entry = entry(owner, conversationID);
        for (Record record : records) {
            if (conversationID.equals(conversationOf(owner, record))) {
                entry.readSeq = Math.max(entry.readSeq, record.seq);
            }
        }
        save();
    }

    /** An empty or null text removes the draft. */
    synchronized void setDraft(String owner, String conversationID, String draftText) {
        Entry entry = entry(owner, conversationID);
        if (isEmpty(draftText)) {
            entry.draftText = null;
            entry.draftTime = 0;
        } else {
            entry.draftText = draftText;
            entry.draftTime = System.currentTimeMillis() / 1000;
        }
        save();
    }

    synchronized void setShowName(String owner, String conversationID, String showName) {
        entry(owner, conversationID).showName = showName;
        save();
    }

    static int typeOf(String conversationID) {
        if (conversationID == null) {
            return 0;
        }
        if (conversationID.startsWith(C2C_PREFIX) && conversationID.length() > C2C_PREFIX.length()) {
            return V2TIMConversation.V2TIM_C2C;
        }
        if (conversationID.startsWith(GROUP_PREFIX) && conversationID.length() > GROUP_PREFIX.length()) {
            return V2TIMConversation.V2TIM_GROUP;
        }
        return 0;
    }

    private static String targetOf(String conversationID) {
        return conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length())
                : conversationID.substring(GROUP_PREFIX.length());
    }

    /** The owner's conversation a message belongs to, or null if the owner cannot see it. */
    private String conversationOf(String owner, Record record) {
        // The store keeps no group membership: any entry the owner holds for the group makes all
        // its messages visible, whether it was made by sending to the group, reading it, a draft,
        // pinning or a show name; in the SDK only members receive them.
        if (record.group) {
            String id = GROUP_PREFIX + record.target;
            return entryOrNull(owner, id) != null ? id : null;
        }
        if (owner.equals(record.sender)) {
            return C2C_PREFIX + record.target;
        }
        if (owner.equals(record.target)) {
            return C2C_PREFIX + record.sender;
        }
        return null;
    }

    private V2TIMMessage toMessage(String owner, Record record) {
        V2TIMMessage message = new V2TIMMessage(record.elemType, record.text, record.customData, record.description);
        message.msgID = String.valueOf(record.seq);
        message.sender = record.sender;
        message.timestamp = record.time;
        message.self = owner.equals(record.sender);
        return message;
    }

    private Entry entryOrNull(String owner, String conversationID) {
        Map<String, Entry> own = entries.get(owner);
        return own == null ? null : own.get(conversationID);
    }

    private Entry entry(String owner, String conversationID) {
        Map<String, Entry> own = entries.get(owner);
        if (own == null) {
            own = new HashMap<>();
            entries.put(owner, own);
        }
        Entry entry = own.get(conversationID);
        if (entry == null) {
            entry = new Entry();
            own.put(conversationID, entry);
        }
        return entry;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String optString(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key) ? object.optString(key) : null;
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject root = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            nextSeq = root.optLong("nextSeq", 1);
            JSONObject jsonProfiles = root.optJSONObject("profiles");
            if (jsonProfiles != null) {
                for (java.util.Iterator<String> it = jsonProfiles.keys(); it.hasNext(); ) {
                    String userID = it.next();
                    JSONObject o = jsonProfiles.getJSONObject(userID);
                    Profile profile = new Profile();
                    profile.nickName = optString(o, "nickName");
                    profile.faceUrl = optString(o, "faceUrl");
                    profiles.put(userID, profile);
                }
            }
            JSONArray jsonMessages = root.optJSONArray("messages");
            if (jsonMessages != null) {
                for (int i = 0; i < jsonMessages.length(); i++) {
                    JSONObject o = jsonMessages.getJSONObject(i);
                    Record record = new Record();
                    record.seq = o.getLong("seq");
                    record.sender = o.getString("sender");
                    record.target = o.getString("target");
                    record.group = o.optBoolean("group");
                    record.time = o.optLong("time");
                    record.elemType = o.optInt("elemType", V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
                    record.text = optString(o, "text");
                    String data = optString(o, "data");
                    record.customData = data == null ? null : Base64.decode(data, Base64.NO_WRAP);
                    record.description = optString(o, "description");
                    records.add(record);
                    nextSeq = Math.max(nextSeq, record.seq + 1);
                }
            }
            JSONObject jsonEntries = root.optJSONObject("conversations");
            if (jsonEntries != null) {
                for (java.util.Iterator<String> it = jsonEntries.keys(); it.hasNext(); ) {
                    String owner = it.next();
                    JSONObject own = jsonEntries.getJSONObject(owner);
                    for (java.util.Iterator<String> ids = own.keys(); ids.hasNext(); ) {
                        String id = ids.next();
                        JSONObject o = own.getJSONObject(id);
                        Entry entry = entry(owner, id);
                        entry.showName = optString(o, "showName");
                        entry.draftText = optString(o, "draftText");
                        entry.draftTime = o.optLong("draftTime");
                        entry.readSeq = o.optLong("readSeq");
                        entry.pinned = o.optBoolean("pinned");
                        entry.recvOpt = o.optInt("recvOpt", V2TIMMessage.V2TIM_RECEIVE_MESSAGE);
                    }
                }
            }
            JSONObject jsonBlacklists = root.optJSONObject("blacklists");
            if (jsonBlacklists != null) {
                for (java.util.Iterator<String> it = jsonBlacklists.keys(); it.hasNext(); ) {
                    String owner = it.next();
                    JSONArray users = jsonBlacklists.getJSONArray(owner);
                    Set<String> own = new TreeSet<>();
                    for (int i = 0; i < users.length(); i++) {
                        own.add(users.getString(i));
                    }
                    blacklists.put(owner, own);
                }
            }
        } catch (IOException | JSONException e) {
            // An unreadable file leaves the store empty; the next change overwrites it.
            Log.w(TAG, "cannot read " + file, e);
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject();
            root.put("nextSeq", nextSeq);
            JSONObject jsonProfiles = new JSONObject();
            for (Map.Entry<String, Profile> e : profiles.entrySet()) {
                JSONObject o = new JSONObject();
                o.put("nickName", e.getValue().nickName);
                o.put("faceUrl", e.getValue().faceUrl);
                jsonProfiles.put(e.getKey(), o);
            }
            root.put("profiles", jsonProfiles);
            JSONArray jsonMessages = new JSONArray();
            for (Record record : records) {
                JSONObject o = new JSONObject();
                o.put("seq", record.seq);
                o.put("sender", record.sender);
                o.put("target", record.target);
                o.put("group", record.group);
                o.put("time", record.time);
                o.put("elemType", record.elemType);
                o.put("text", record.text);
                if (record.customData != null) {
                    o.put("data", Base64.encodeToString(record.customData, Base64.NO_WRAP));
                }
                o.put("description", record.description);
                jsonMessages.put(o);
            }
            root.put("messages", jsonMessages);
            JSONObject jsonEntries = new JSONObject();
            for (Map.Entry<String, Map<String, Entry>> own : entries.entrySet()) {
                JSONObject jsonOwn = new JSONObject();
                for (Map.Entry<String, Entry> e : own.getValue().entrySet()) {
                    JSONObject o = new JSONObject();
                    o.put("showName", e.getValue().showName);
                    o.put("draftText", e.getValue().draftText);
                    o.put("draftTime", e.getValue().draftTime);
                    o.put("readSeq", e.getValue().readSeq);
                    o.put("pinned", e.getValue().pinned);
                    o.put("recvOpt", e.getValue().recvOpt);
                    jsonOwn.put(e.getKey(), o);
                }
                jsonEntries.put(own.getKey(), jsonOwn);
            }
            root.put("conversations", jsonEntries);
            JSONObject jsonBlacklists = new JSONObject();
            for (Map.Entry<String, Set<String>> e : blacklists.entrySet()) {
                jsonBlacklists.put(e.getKey(), new JSONArray(e.getValue()));
            }
            root.put("blacklists", jsonBlacklists);

            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException | JSONException e) {
            // The change stays in memory for this process.
            Log.w(TAG, "cannot write " + file, e);
        }
    }
}
