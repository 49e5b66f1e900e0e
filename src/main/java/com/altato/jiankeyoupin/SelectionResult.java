package com.altato.jiankeyoupin;

/** A picked media item, reported with its local path. */
public class SelectionResult {
}
