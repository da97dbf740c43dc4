/*
 * Stand-in for com.mindorks:butterknifelite, which no registry here serves: bind sets each
 * @BindView field of the target from findViewById on the given view.
 */
package com.mindorks.butterknifelite;

import android.view.View;

import com.mindorks.butterknifelite.annotations.BindView;

import java.lang.reflect.Field;

public class ButterKnifeLite {

    public static void bind(Object target, View view) {
        for (Field field : target.getClass().getDeclaredFields()) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView == null) continue;
            field.setAccessible(true);
            try {
                field.set(target, view.findViewById(bindView.value()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
