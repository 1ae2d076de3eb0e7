/*
 * Implements Manager by handing each operation straight to a MyBatis-Plus BaseMapper with no extra
 * logic; subclasses only fix the key and entity types.
 */
package tao.db.manager;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基于MyBatis-Plus Mapper的Manager
 */
public abstract class BaseManager<PK extends Serializable, T> implements Manager<PK, T> {

    /**
     * Spring picks the mapper bean whose generic type matches T, so ItemManager receives
     * ItemMapper.
     */
    @Autowired
    protected BaseMapper<T> mapper;

    @Override
    public T get(PK id) {
        return mapper.selectById(id);
    }

    @Override
    public void create(T t) {
        mapper.insert(t);
    }

    @Override
    public void update(T t) {
        mapper.updateById(t);
    }

    @Override
    public void removeByIds(PK[] ids) {
        mapper.deleteBatchIds(Arrays.asList(ids));
    }

    @Override
    public IPage<T> queryPage(IPage<T> page, Wrapper<T> wrapper) {
        // Row limits and the total on the returned page depend on the pagination interceptor
        // registered in Application.
        return mapper.selectPage(page, wrapper);
    }
}
