/*
 * Gson model of a blog posts response: a list of posts, each with a title, writer's name, body and
 * an Image. Gson fills the fields through their @SerializedName keys and the class offers only
 * getters. getBlogPosts returns null when the "blog_posts" key is absent.
 */
package app.evrerex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of /blog_posts.
 */
public class Article {

    @SerializedName("blog_posts")
    private ArrayList<BlogPostsBean> blogPosts;

    public ArrayList<BlogPostsBean> getBlogPosts() {
        return blogPosts;
    }

    /**
     * One post. Any of its fields, image included, is null when its key is missing.
     */
    public static class BlogPostsBean {

        @SerializedName("title")
        private String title;
        @SerializedName("writer_name")
        private String writerName;
        @SerializedName("body")
        private String body;
        @SerializedName("image")
        private Image image;

        public String getTitle() {
            return title;
        }

        public String getWriterName() {
            return writerName;
        }

        public String getBody() {
            return body;
        }

        public Image getImage() {
            return image;
        }
    }
}
