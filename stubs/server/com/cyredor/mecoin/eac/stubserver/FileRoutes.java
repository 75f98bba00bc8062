package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.MessageModel;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Stub server endpoints for uploaded images (kept and served back over GET), the user's messages
 * and the app version (read from the seed at each call, so a test may publish a newer one).
 */
public class FileRoutes {

    private final StubServer server;
    private int uploads;

    public FileRoutes(StubServer server) {
        this.server = server;
        server.userRoute("utils/upload", this::upload);
        server.userRoute("utils/deletefile", this::deletefile);
        server.userRoute("utils/msgdetail", this::msgdetail);
        server.publicRoute("utils/version", c -> Reply.ok("成功", StubServer.GSON.fromJson(server.seed().get("version"), VerSionModel.class)));
    }

    /** Data is plain JSON here: {Base64String, PicType, PicName}; the Base64 may carry a data: prefix and line breaks. */
    private Reply upload(Call c) {
        String base64 = c.str("Base64String");
        byte[] bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        c.check(bytes.length > 0, "图片不能为空");
        String name = c.str("PicName");
        String path = server.putFile(++uploads + (name.endsWith(".png") ? ".png" : ".jpg"), bytes);
        ImgUrlModel model = new ImgUrlModel();
        model.setFileHost(server.baseUrl());
        model.setFileUrl(path);
        return Reply.ok("上传成功", model);
    }

    private Reply deletefile(Call c) {
        c.check(server.removeFile(c.str("FileUrl")), "文件不存在");
        return Reply.ok("删除成功");
    }

    /** Newest first. */
    private Reply msgdetail(Call c) {
        List<MessageModel.MessageBean> all = new ArrayList<>(c.user.messages);
        Collections.reverse(all);
        MessageModel model = new MessageModel();
        model.setCount(all.size());
        model.setMessage(new ArrayList<>(c.page(all)));
        return Reply.ok("成功", model);
    }
}
