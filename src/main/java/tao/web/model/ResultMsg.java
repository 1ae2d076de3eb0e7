/*
 * Response envelope stored as a HashMap, so it serializes as a flat JSON object with keys isOk,
 * code, cause, msg and data. Constructors take a StatusCode plus an optional message and payload.
 * The private setters write map entries, and the getters read them back with casts. addProperty
 * and getProperty treat the data entry as a nested map for key-value payloads.
 */
package tao.web.model;

import io.swagger.annotations.ApiModel;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import tao.base.exception.StatusCode;

/**
 * json响应结果集
 * 标准可扩展的Controller返回结果类格式（推荐）
 * isOk:  是否成功
 * code   状态码
 * cause  状态描述
 * msg    消息
 * data   数据
 */
@ApiModel(description = "标准的返回结果包装类")
@Data
public class ResultMsg<E> extends HashMap<String, Object> {

    /**
     * Map key holding the payload, shared by setData, getData and the property helpers.
     */
    public static final String DATA_TAG = "data";

    public ResultMsg() {

    }

    /**
     * 构造
     *
     * @param sc
     */
    public ResultMsg(StatusCode sc) {
        // Uses the status code's own cause as the message.
        this(sc, sc.getCause());
    }

    /**
     * 构造
     * @param sc
     * @param msg
     */
    public ResultMsg(StatusCode sc, String msg) {
        this(sc, msg, null);
    }

    /**
     * 构造
     * @param sc
     * @param msg
     * @param data
     */
    public ResultMsg(StatusCode sc, String msg, E data) {
        // setOk runs first and writes OK's or ERROR's code and cause. setCode then overwrites code
        // with sc's own value, so a non-OK status keeps its specific code while cause reads as
        // ERROR.
        setOk(sc.getCode() == StatusCode.OK.getCode());
        setCode(sc.getCode());
        setMsg(msg);
        setData(data);
    }


    /**
     * 添加参数
     * @param key
     * @param val
     * @return
     */
    public ResultMsg<E> addProperty(String key, Object val) {
        // Creates an empty map on first use, which lets callers chain addProperty calls onto a
        // result built without data.
        if (this.get(DATA_TAG) == null) {
            this.put(DATA_TAG, new HashMap<>());
        }
        // A non-map payload such as a String or an entity cannot take properties, so this throws
        // rather than replacing it.
        if (!(this.get(DATA_TAG) instanceof Map)) {
            throw new RuntimeException("设置参数异常！当前返回结果非map对象，无法使用 addMapParam方法获取数据");
        }
        Map map = (Map) this.get(DATA_TAG);
        map.put(key, val);
        return this;
    }


    /**
     * 获取参数
     * @param key
     * @return
     */
    public Object getProperty(String key) {
        // Also throws when data is absent, because null is not an instance of Map.
        if (!(this.get(DATA_TAG) instanceof Map)) {
            throw new RuntimeException("获取参数异常！当前返回结果非map对象，无法使用 addMapParam方法获取数据");
        }
        Map map = (Map) this.get(DATA_TAG);
        return map.get(key);
    }

    /**
     * 设置是否成功
     *
     * @param ok
     */
    private void setOk(final Boolean ok) {
        if (ok) {
            setCode(StatusCode.OK.getCode());
            setCause(StatusCode.OK.toString());
        } else {
            setCode(StatusCode.ERROR.getCode());
            setCause(StatusCode.ERROR.toString());
        }
        this.put("isOk", ok);
    }

    /**
     * 是否请求成功
     *
     * @return
     */
    public Boolean isOk() {
        // A missing or non-Boolean isOk counts as failure, as in a result made with the no-arg
        // constructor.
        return this.get("isOk") instanceof Boolean ? (Boolean) this.get("isOk") : false;
    }

    /**
     * 设置参数
     *
     * @param data
     */
    private void setData(E data) {
        // Null data leaves the key absent, so getData returns null and addProperty can still
        // create its map later.
        if (data != null) {
            this.put(DATA_TAG, data);
        }
    }

    /**
     * 获取data
     *
     * @return
     */
    public E getData() {
        // Unchecked cast: a stored value of another type only fails with ClassCastException where
        // the caller uses it as E.
        return (E) this.get(DATA_TAG);
    }

    /**
     * 返回调用方要显示的消息
     *
     * @return
     */
    public String getMsg() {
        return (String) this.get("msg");
    }

    /**
     * 设置消息
     *
     * @param msg
     */
    private void setMsg(String msg) {
        this.put("msg", msg);
    }

    /**
     * 错误原因，详细说明可以获取异常信息
     *
     * @return
     */
    public String getCause() {
        return (String) this.get("cause");
    }

    /**
     * 设置返回的错误原因
     *
     * @param cause
     */
    private void setCause(String cause) {
        this.put("cause", cause);
    }

    /**
     * 获取状态码
     *
     * @return
     */
    public Integer getCode() {
        return (int) this.get("code");
    }

    /**
     * 设置状态码
     *
     * @param code
     */
    private void setCode(int code) {
        this.put("code", code);
    }
}
