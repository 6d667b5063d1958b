package com.cylavik.newcar.backend;

import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.pigeon.protocol.protobuf.C2GSend;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.cylavik.pigeon.protocol.protobuf.W2GPush;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the IM server of the app's long link (which can't be had here), on the transport
 * stand-in {@link StnLogic}: the start sets it whenever it serves a data folder. It answers the
 * app's requests from what they carry: the link's sign-in (command 1001) of the user it names (a
 * user id above 0 with a token), a one-to-one (1005) or group (1027) message with a new id and the
 * time (id 0, not taken, without a receiver), and it takes the acknowledgement of a pushed
 * one-to-one (1007) or chat group (1016) message. Once a link is signed in, it pushes the other
 * side's messages that the data folder's {@code im/messages.txt} lists, one a line
 * ({@code kind|from|name|to or group|content}): {@code c2c} to the user {@code to} (1006) and
 * {@code chatgroup} to a chat group (the dealer's, 1008), again at each sign-in until acknowledged;
 * {@code group} to the group (a live room's chat, 1028, once). Each request and push is kept ({@link #requests}).
 */
public final class ImServer implements StnLogic.LocalServer {

    private final List<String[]> messages = new ArrayList<>();
    private final Set<Long> taken = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextId;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public ImServer(File folder) throws IOException {
        File file = new File(folder, "im/messages.txt");
        for (String line : file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                messages.add(line.split("\\|", 5));
            }
        }
        nextId = new AtomicLong(messages.size());
    }

    /** The requests and pushes so far, one entry each: command, what it carried, the answer. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public byte[] handle(int cmdId, byte[] body) throws IOException {
        long id;
        switch (cmdId) {
            case 1001:
                return signIn(Auth.AuthRequest.parseFrom(body));
            case 1005:
                C2CSend.C2CSendRequest c2c = C2CSend.C2CSendRequest.parseFrom(body);
                id = c2c.getTo().isEmpty() ? 0 : nextId.incrementAndGet();
                requests.add("IM 1005 " + c2c.getFrom() + " to " + c2c.getTo() + ": " + c2c.getContent() + " -> msgid " + id);
                return C2CSend.C2CSendResponse.newBuilder().setMsgid(id).setTimestamp(System.currentTimeMillis()).build().toByteArray();
            case 1027:
                C2GSend.C2GSendRequest c2g = C2GSend.C2GSendRequest.parseFrom(body);
                id = c2g.getGroupId().isEmpty() ? 0 : nextId.incrementAndGet();
                requests.add("IM 1027 " + c2g.getFrom() + " to group " + c2g.getGroupId() + ": " + c2g.getContent() + " -> msgid " + id);
                return C2GSend.C2GSendResponse.newBuilder().setMsgid(id).setTimestamp(System.currentTimeMillis()).build().toByteArray();
            case 1007:
            case 1016:
                id = cmdId == 1007 ? C2CPush.C2CPushResponse.parseFrom(body).getMsgid() : W2GPush.W2GPushRequest.parseFrom(body).getMsgid();
                requests.add("IM " + cmdId + " acknowledged msgid " + id);
                taken.add(id);
                return null;
            default:
                requests.add("IM " + cmdId + " (no answer)");
                return null;
        }
    }

    private byte[] signIn(Auth.AuthRequest request) {
        long now = System.currentTimeMillis();
        boolean known = request.getUid().matches("0*[1-9][0-9]*") && !request.getToken().isEmpty();
        requests.add("IM 1001 sign-in of " + request.getUid() + " -> code " + (known ? 0 : 401));
        if (!known) {
            return Auth.AuthResponse.newBuilder().setCode(401).setMsg("unknown user " + request.getUid())
                    .setTimestamp(now).build().toByteArray();
        }
        for (int i = 0; i < messages.size(); i++) {
            String[] m = messages.get(i);
            long id = i + 1;
            if (m.length < 5 || taken.contains(id)) {
                continue;
            }
            if (m[0].equals("c2c") && m[3].equals(request.getUid())) {
                requests.add("IM push 1006 msgid " + id + " " + m[1] + " to " + m[3] + ": " + m[4]);
                StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom(m[1]).setFromName(m[2]).setTo(m[3])
                        .setContent(m[4]).setType(0).setMsgid(id).setTimestamp(now).build().toByteArray());
            } else if (m[0].equals("chatgroup")) {
                requests.add("IM push 1008 msgid " + id + " " + m[1] + " to group " + m[3] + ": " + m[4]);
                StnLogic.onPush(1008, LiveChat.LiveMsgPush.newBuilder().setMsgid(id).setGroupId(m[3]).setFrom(m[1])
                        .setFromName(m[2]).setContent(m[4]).setType(0).setTimestamp(now).build().toByteArray());
            } else if (m[0].equals("group") && taken.add(id)) {
                requests.add("IM push 1028 msgid " + id + " " + m[1] + " to group " + m[3] + ": " + m[4]);
                StnLogic.onPush(1028, LiveChat.LiveMsgPush.newBuilder().setMsgid(id).setGroupId(m[3]).setFrom(m[1])
                        .setFromName(m[2]).setContent(m[4]).setType(0).setTimestamp(now).build().toByteArray());
            }
        }
        return Auth.AuthResponse.newBuilder().setCode(0).setTimestamp(now).setSessionId(request.getSessionId().isEmpty()
                ? request.getUid() + "-" + now : request.getSessionId()).build().toByteArray();
    }
}
