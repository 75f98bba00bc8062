package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.BlackListModel;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stub server endpoints of the user's blacklist: user/addblack (BlackUid), user/black (the list)
 * and user/deleteblack (RemoveList of {BlackID}, the rows' Id). One list per user.
 */
public class BlackRoutes {

    private final StubServer server;
    private final Map<User, List<BlackListModel.BlackListBean>> lists = new HashMap<>();
    private int ids;

    public BlackRoutes(StubServer server) {
        this.server = server;
        server.userRoute("user/addblack", this::addblack);
        server.userRoute("user/black", this::black);
        server.userRoute("user/deleteblack", this::deleteblack);
    }

    /** The user's blacklist, created empty on first use. */
    private List<BlackListModel.BlackListBean> list(User user) {
        List<BlackListModel.BlackListBean> list = lists.get(user);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(user, list);
        }
        return list;
    }

    private Reply addblack(Call c) {
        int uid = c.integer("BlackUid");
        User black = null;
        for (User u : server.users) {
            if (u.uid == uid) {
                black = u;
            }
        }
        c.check(black != null, "用户不存在");
        c.check(black != c.user, "不能拉黑自己");
        for (BlackListModel.BlackListBean b : list(c.user)) {
            c.check(b.getBlackUid() != uid, "已在黑名单中");
        }
        BlackListModel.BlackListBean row = new BlackListModel.BlackListBean();
        row.setId(++ids);
        row.setBlackUid(uid);
        row.setBlackName(black.username);
        row.setCreateTime(StubServer.now().replace('T', ' '));
        list(c.user).add(row);
        return Reply.ok("拉黑成功");
    }

    private Reply black(Call c) {
        BlackListModel model = new BlackListModel();
        model.setBlackList(new ArrayList<>(list(c.user)));
        return Reply.ok("成功", model);
    }

    private Reply deleteblack(Call c) {
        List<Integer> remove = new ArrayList<>();
        if (c.data.has("RemoveList")) {
            for (JsonElement e : c.data.getAsJsonArray("RemoveList")) {
                remove.add(e.getAsJsonObject().get("BlackID").getAsInt());
            }
        }
        c.check(!remove.isEmpty(), "请选择要移除的用户");
        for (Iterator<BlackListModel.BlackListBean> it = list(c.user).iterator(); it.hasNext(); ) {
            if (remove.contains(it.next().getId())) {
                it.remove();
            }
        }
        return Reply.ok("移除成功");
    }
}
