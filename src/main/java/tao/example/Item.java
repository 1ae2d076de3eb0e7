/*
 * Example entity with a string id and name; the Lombok getter for id satisfies IDModel.
 */
package tao.example;

import lombok.Data;
import tao.base.model.IDModel;

/**
 * 示例实体
 */
@Data
public class Item implements IDModel {
    private String id;
    private String name;
}
