/*
 * Response that describes an available version through four strings: latest version, update type,
 * version status and detail text. Field names mix snake_case and camelCase, and each accessor
 * follows its field's spelling.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCheckTinberVersionResp extends BaseResp{
	/**
	 * Versions are text, so comparing them as strings can misorder them; for example "1.10" sorts
	 * before "1.9".
	 */
	private String latest_version;
	private String updateType;
	private String versionStatus;
	private String version_detail;
	
	public String getLatest_version() {
		return latest_version;
	}
	public String getUpdateType() {
		return updateType;
	}
	public String getVersionStatus() {
		return versionStatus;
	}
	public String getVersion_detail() {
		return version_detail;
	}
	public void setLatest_version(String latest_version) {
		this.latest_version = latest_version;
	}
	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}
	public void setVersionStatus(String versionStatus) {
		this.versionStatus = versionStatus;
	}
	public void setVersion_detail(String version_detail) {
		this.version_detail = version_detail;
	}
	
}
