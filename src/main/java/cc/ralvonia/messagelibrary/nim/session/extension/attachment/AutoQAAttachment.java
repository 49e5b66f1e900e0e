/*
 * A message attachment carrying a notice type and a Data payload of question, answer, job id and
 * application id. toJson serialises the whole object with fastjson and ignores the send flag.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class AutoQAAttachment implements MsgAttachment {
    private String noticeType;
    private Data data;

    public String getNoticeType() {
        return noticeType;
    }

    public Data getData() {
        return data;
    }

    public AutoQAAttachment(String noticeType, Data data) {
        this.noticeType = noticeType;
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        // fastjson finds properties through the public getters, so the output has noticeType and
        // data, with Data's values under question, answer, job_id and apply_job_id.
        return JSON.toJSONString(this);
    }

    public static class Data implements java.io.Serializable {
        private String question;
        private String answer;
        private long job_id;
        private long apply_job_id;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public long getJob_id() {
            return job_id;
        }

        public long getApply_job_id() {
            return apply_job_id;
        }
    }
}
