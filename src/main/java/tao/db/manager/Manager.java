/*
 * Generic CRUD and paged-query contract for one entity type keyed by PK, expressed with
 * MyBatis-Plus wrappers and pages.
 */
package tao.db.manager;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

/**
 * 业务管理接口
 */
public interface Manager<PK, T> {

    T get(PK id);

    void create(T t);

    void update(T t);

    void removeByIds(PK[] ids);

    IPage<T> queryPage(IPage<T> page, Wrapper<T> wrapper);
}
