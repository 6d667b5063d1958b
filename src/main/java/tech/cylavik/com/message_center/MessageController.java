/*
 * Wraps the message-center HTTP endpoints behind one shared controller instance. Each request
 * method builds a URL from the host held by MessageCenterManager plus a fixed path. It then
 * attaches its arguments as query parameters, or as body parameters for the click report, and
 * creates an empty protocol object of the matching type. It pairs that object with the caller's
 * callback in a ResponseHandler and dispatches through the client returned by
 * getBaseClientWithHeader. The token stored by setToken is shared state read by getDefaultHeader.
 * init forwards the context to the base class and also keeps it.
 */
package tech.cylavik.com.message_center;

import android.content.Context;

import com.mobile.base.network.BaseController;
import com.mobile.base.network.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.com.message_center.protocel.GroupsInfoProtocol;
import tech.cylavik.com.message_center.protocel.LinkClickMessgaeProtocol;
import tech.cylavik.com.message_center.protocel.MessageGroupProtocol;
import tech.cylavik.com.message_center.protocel.MessageListProtocol;
import tech.cylavik.com.message_center.protocel.UnReadMessgaeCountProtocol;

public class MessageController extends BaseController {

    /**
     * The single shared instance, created lazily by getInstance and never replaced afterwards.
     */
    private static MessageController mInstance;

    private Context mContext;

    /**
     * Token placed under user-token by getDefaultHeader; it stays null until setToken is called.
     */
    private String mToken;

    /**
     * Private so that instances come only from getInstance.
     */
    private MessageController() {

    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.mContext = context;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    /**
     * The unsynchronized null test skips locking once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static MessageController getInstance() {
        if (mInstance == null) {
            synchronized (MessageController.class) {
                if (mInstance == null) {
                    mInstance = new MessageController();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取默认请求头
     *
     * @return
     */
    @Override
    protected Map<String, String> getDefaultHeader() {
        // Builds a new map on every call holding the current token, so a later setToken is
        // reflected in the next call. Before setToken the user-token entry holds null, which
        // HashMap accepts.
        Map<String, String> map = new HashMap<>(16);
        map.put("user-token", mToken);
        return map;
    }

    /**
     * Variant that also sends has_unread_count. Every value is passed as a string, so callers
     * convert paging numbers themselves; for example, page 2 is passed as "2".
     */
    public void getMessageGroups(String appId,
                                 String userId,
                                 String page,
                                 String pageSize,
                                 String hasCount,
                                 RequestCallback<MessageGroupProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/get_message_from_user_id");

        request.addQueryParam("app_id", appId);
        request.addQueryParam("user_id", userId);
        request.addQueryParam("has_unread_count", hasCount);
        request.addQueryParam("page_number", page);
        request.addQueryParam("page_size", pageSize);

        // Each call gets its own protocol instance, paired in the ResponseHandler with a callback
        // typed to the same protocol class.
        MessageGroupProtocol protocol = new MessageGroupProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().get(request, responseCallback);
    }


    /**
     * Same endpoint and paging parameters as the variant above, but without has_unread_count.
     */
    public void getMessageGroups(String appId,
                                 String userId,
                                 String page,
                                 String pageSize,
                                 RequestCallback<MessageGroupProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/get_message_from_user_id");
        request.addQueryParam("app_id", appId);
        request.addQueryParam("user_id", userId);
        request.addQueryParam("page_number", page);
        request.addQueryParam("page_size", pageSize);

        MessageGroupProtocol protocol = new MessageGroupProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().get(request, responseCallback);
    }

    /**
     * Fetches one page of the messages in a single group, selected by group_id, for the given app
     * and user.
     */
    public void getMessageListsByGroupId(String appId,
                                         String userId,
                                         String groupId,
                                         String page,
                                         String pageSize,
                                         RequestCallback<MessageListProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/get_message_from_group_id");
        request.addQueryParam("app_id", appId);
        request.addQueryParam("user_id", userId);
        request.addQueryParam("group_id", groupId);
        request.addQueryParam("page_number", page);
        request.addQueryParam("page_size", pageSize);
        MessageListProtocol protocol = new MessageListProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().get(request, responseCallback);
    }


    /**
     * Reports a clicked item of a message. Unlike the other requests, its parameters go in the
     * body and it is sent with post rather than get.
     */
    public void sendLinkClickMessage(String messageId,
                                     String userId,
                                     String clickItem,
                                     RequestCallback<LinkClickMessgaeProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/insert_message_click_item");

        request.addBodyParam("message_id", messageId);
        request.addBodyParam("user_id", userId);
        request.addBodyParam("click_item", clickItem);

        LinkClickMessgaeProtocol protocol = new LinkClickMessgaeProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().post(request, responseCallback);
    }


    /**
     * Queries the unread message count for one user within an app; it takes no paging parameters.
     */
    public void getUnReadMessageCountFromUser(String appId, String userId, RequestCallback<UnReadMessgaeCountProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/get_un_read_message_count_from_user");
        request.addQueryParam("app_id", appId);
        request.addQueryParam("user_id", userId);
        UnReadMessgaeCountProtocol protocol = new UnReadMessgaeCountProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().get(request, responseCallback);
    }

    /**
     * Lists the groups of an app; only app_id is sent, with no user id.
     */
    public void getGroupsFromAppId(String appId,RequestCallback<GroupsInfoProtocol> callback) {
        BaseRequest request = getDefaultBaseRequest(MessageCenterManager.getInstance().getHost() + "/acme_need_login/message/get_groups_from_app_id");
        request.addQueryParam("app_id", appId);
        GroupsInfoProtocol protocol = new GroupsInfoProtocol();
        ResponseHandler responseCallback = new ResponseHandler(callback, protocol);
        getBaseClientWithHeader().get(request, responseCallback);
    }

}
