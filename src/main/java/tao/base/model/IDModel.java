/*
 * Contract for entities that expose a string primary key through getId.
 */
package tao.base.model;

/**
 * 有主键的实体
 */
public interface IDModel {
    String getId();
}
