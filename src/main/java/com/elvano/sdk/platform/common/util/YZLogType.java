/*
 * Report event types; ReportUtil sends the constant's name as the type parameter.
 */
package com.elvano.sdk.platform.common.util;

public enum YZLogType {
	CREATE_ROLE, ENTER_GAME, LEVEL_UP
}
