/*
 * MyBatis mapper for Item; BaseMapper supplies the CRUD and paging queries.
 */
package tao.example;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ItemMapper extends BaseMapper<Item> {
}
