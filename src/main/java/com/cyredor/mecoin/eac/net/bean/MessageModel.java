/*
 * Carries a count and a list of message beans. Each bean has title, content, an order uuid,
 * creation time and status as text, plus integer IsRead and MsgId. The classes only store values
 * through plain getters and setters and do not implement Serializable.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class MessageModel {

    /**
     * Count is independent of the Message list, so it may differ from Message.size(); it reads 0
     * until set.
     */
    private int Count;
    private List<MessageBean> Message;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    public static class MessageBean {

        private String Title;
        private String Content;
        private String OrderUuid;
        private String CreateTime;
        private String Status;
        /**
         * An int rather than a boolean; the class gives its values no meaning, and an unset
         * message reads 0.
         */
        private int IsRead;
        private int MsgId;

        public int getMsgId() {
            return MsgId;
        }

        public void setMsgId(int msgId) {
            MsgId = msgId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getOrderUuid() {
            return OrderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            OrderUuid = orderUuid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
