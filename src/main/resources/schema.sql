create table item (
    id varchar(32) primary key,
    name varchar(64) not null
);
