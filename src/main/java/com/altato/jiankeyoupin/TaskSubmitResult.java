package com.altato.jiankeyoupin;

/** Content of the reply to a task submit; callers only read the reply status. */
public class TaskSubmitResult {
}
