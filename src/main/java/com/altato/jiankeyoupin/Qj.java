package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.BaseEntity;

/**
 * Base of the IM entities: a BaseEntity.
 */
public class Qj extends BaseEntity {
}
