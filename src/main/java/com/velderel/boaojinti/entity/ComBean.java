package com.velderel.boaojinti.entity;

/**
 * Base of the course-plan reply beans (KCJHBean); it adds no fields of its own.
 */
public class ComBean {
}
