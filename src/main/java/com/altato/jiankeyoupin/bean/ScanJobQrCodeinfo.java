/*
 * Carries only the job_id for a job QR code.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ScanJobQrCodeinfo extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 5299960635356071599L;

	public int job_id;// 当前的岗位id

}
