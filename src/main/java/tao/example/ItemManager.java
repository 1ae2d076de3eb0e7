/*
 * Item manager keyed by String ids, inheriting all mapper-backed operations.
 */
package tao.example;

import org.springframework.stereotype.Service;

import tao.db.manager.BaseManager;

@Service
public class ItemManager extends BaseManager<String, Item> {
}
