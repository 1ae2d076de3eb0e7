/*
 * Result statuses, each with a numeric code and a default message exposed by Lombok getters.
 */
package tao.base.exception;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 状态码
 */
@Getter
@AllArgsConstructor
public enum StatusCode {
    OK(200, "成功"),
    ERROR(500, "失败");

    private final int code;
    private final String cause;
}
