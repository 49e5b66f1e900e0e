package com.altato.jiankeyoupin

/**
 * Asks the page host to switch to the page at this index.
 */
class PageChangeEvent(val page: Int)
