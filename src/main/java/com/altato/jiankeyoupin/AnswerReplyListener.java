package com.altato.jiankeyoupin;

/** Receives a reply typed for a question or answer. */
public interface AnswerReplyListener {
    void onReply(long id, String content);
}
