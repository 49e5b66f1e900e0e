package com.altato.jiankeyoupin;

/**
 * Base of the IM entities: a BaseEntity.
 */
public class Qj extends BaseEntity {
}
