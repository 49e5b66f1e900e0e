package com.altato.jiankeyoupin.workbench.event

/**
 * Posted after a paid or VIP change so the workbench and resource pages reload.
 */
class RefreshWorkBenchEvent
