/*
 * Declares the Retrofit 1 REST endpoints the app calls, which DarAPICall turns into a working
 * client. Every method is void and ends with a Callback, so each call runs asynchronously and its
 * result or error arrives through that callback. Most methods start with the Accept-Language,
 * Accept-Currency and Authorization headers in that order, but a few drop or reorder them. Null
 * @Query and @Header arguments are left out of the request, while a null @Path or @Body argument
 * makes the call fail.
 */
package app.evrerex.networking;

import app.evrerex.model.Article;
import app.evrerex.model.Cities;
import app.evrerex.model.GetCards;
import app.evrerex.model.GetNotification;
import app.evrerex.model.GetSettings;
import app.evrerex.model.PaymentsModel;
import app.evrerex.model.ShippingMethods;
import app.evrerex.model.Slider;
import app.evrerex.model.cart.GetCouponOrderTotal;
import app.evrerex.model.cart.ShoppingCartItem;
import app.evrerex.model.cart.ShoppingCarts;
import app.evrerex.model.categories.GetCategories;
import app.evrerex.model.contact.GetContactUsRequest;
import app.evrerex.model.contact.GetContactUsResponse;
import app.evrerex.model.countries.Countries;
import app.evrerex.model.customers.GetAddress;
import app.evrerex.model.customers.GetCustomer;
import app.evrerex.model.orders.Orders;
import app.evrerex.model.products.GetProducts;
import app.evrerex.model.reward.RewardPoints;
import app.evrerex.model.states.StateProvinces;
import app.evrerex.model.stores.Stores;
import app.evrerex.model.topic.Topics;
import app.evrerex.model.vendors.Vendors;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DarAPIInterface {

    /**
     * Lists countries, asking the server for only the id and name fields.
     */
    @GET("/countries?fields=id,name")
    void countries(@Header("Accept-Language") String language,
                   @Header("Accept-Currency") String currencyID,
                   @Header("Authorization") String Auth_id,
                   Callback<Countries> response);

    /**
     * Lists vendors, again asking for only id and name.
     */
    @GET("/vendors?fields=id,name")
    void vendors(@Header("Accept-Language") String language,
                   @Header("Accept-Currency") String currencyID,
                   @Header("Authorization") String Auth_id,
                   Callback<Vendors> response);

    /**
     * Fetches cities for the id placed in the path. A null id fails because path values are
     * required.
     */
    @GET("/cities/{id}?fields=id,name,country_id")
    void cities(@Header("Accept-Language") String language,
                @Header("Accept-Currency") String currencyID,
                @Header("Authorization") String Auth_id,
                @Path("id") String id,
                Callback<Cities> response);

    /**
     * Lists categories filtered by parent_category_id. If parent_id is null the filter is dropped,
     * and the request becomes a plain category listing with the same field projection.
     */
    @GET("/categories?fields=id,localized_names,image,has_sub_categories,parent_category_id")
    void subcategories(@Header("Accept-Language") String language,
                       @Header("Accept-Currency") String currencyID,
                       @Header("Authorization") String Auth_id,
                       @Query("parent_category_id") String parent_id,
                       Callback<GetCategories> response);

    /**
     * Fetches the settings object with the usual three headers and no parameters.
     */
    @GET("/settings")
    void settings(@Header("Accept-Language") String language,
                  @Header("Accept-Currency") String currencyID,
                  @Header("Authorization") String Auth_id,
              Callback<GetSettings> response);


    /**
     * Sends no Accept-Currency header, unlike most calls, so callers pass only the language and
     * the authorization value.
     */
    @GET("/current_store")
    void current_store(@Header("Accept-Language") String language,
                       @Header("Authorization") String Auth_id,
                       Callback<Stores> response);

                    /**
                     * The argument named category_id fills the {id} segment of
                     * /products/{id}/related. customer_id is appended after the fixed fields
                     * query.
                     */
                    @GET("/products/{id}/related?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList")
                    void relatedProducts(@Header("Accept-Language") String language,
                                    @Header("Accept-Currency") String currencyID,
                                    @Header("Authorization") String Auth_id,
                                    @Path("id") String category_id,
                                    @Query("customer_id") String customerId,
                                 Callback<GetProducts> response);

    /**
     * Combines the fixed show_best_sellers=true flag with the caller's limit, page and
     * customer_id. Retrofit appends these after the query already in the path, for example
     * fields=...&show_best_sellers=true&limit=10&page=1.
     */
    @GET("/products?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList&show_best_sellers=true")
    void bestSellerProducts(@Header("Accept-Language") String language,
                            @Header("Accept-Currency") String currencyID,
                            @Header("Authorization") String Auth_id,
                            @Query("limit") String limit,
                            @Query("page") String page,
                            @Query("customer_id") String customerId,
                 Callback<GetProducts> response);

    /**
     * The page size is fixed at 10 in the path, so there is no limit parameter. The category_id
     * argument fills the product {id} segment.
     */
    @GET("/products/{id}/alsopurchased?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList&show_on_home_page=true&limit=10")
    void purchasedProducts(@Header("Accept-Language") String language,
                   @Header("Accept-Currency") String currencyID,
                   @Header("Authorization") String Auth_id,
                   @Path("id") String category_id,
                   @Query("customer_id") String customerId,
                 Callback<GetProducts> response);

    /**
     * Same listing as bestSellerProducts, but the fixed flag is show_on_home_page=true.
     */
    @GET("/products?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList&show_on_home_page=true")
    void featuredProducts(@Header("Accept-Language") String language,
                          @Header("Accept-Currency") String currencyID,
                          @Header("Authorization") String Auth_id,
                          @Query("limit") String limit,
                          @Query("page") String page,
                          @Query("customer_id") String customerId,
                 Callback<GetProducts> response);

    /**
     * Same listing again, with the fixed flag show_new_products=true.
     */
    @GET("/products?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList&show_new_products=true")
    void recentProducts(@Header("Accept-Language") String language,
                          @Header("Accept-Currency") String currencyID,
                          @Header("Authorization") String Auth_id,
                          @Query("limit") String limit,
                          @Query("page") String page,
                          @Query("customer_id") String customerId,
                 Callback<GetProducts> response);

    /**
     * Takes ids plus every filter of the general products call. Any of them can be null to leave
     * it out, which lets one method serve several listings.
     */
    @GET("/products/recentlyviewed?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList")
    void recentlyViewedProducts(@Header("Accept-Language") String language,
                          @Header("Accept-Currency") String currencyID,
                          @Header("Authorization") String Auth_id,
                          @Query("ids") String ids,
                          @Query("category_id") String category_id,
                          @Query("limit") String limit,
                          @Query("page") String page,
                          @Query("show_new_products") String show_new_products,
                          @Query("show_recently_viewed") String show_recently_viewed,
                          @Query("tag_id") String tag_id,
                          @Query("customer_id") String customerId,
                 Callback<GetProducts> response);

    /**
     * General product listing. Each filter is a String query, and null omits it, so passing only
     * category_id, limit and page yields a plain paged category listing.
     */
    @GET("/products?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList")
    void products(@Header("Accept-Language") String language,
                  @Header("Accept-Currency") String currencyID,
                  @Header("Authorization") String Auth_id,
                  @Query("category_id") String category_id,
                  @Query("limit") String limit,
                  @Query("page") String page,
                  @Query("show_new_products") String show_new_products,
                  @Query("show_recently_viewed") String show_recently_viewed,
                  @Query("tag_id") String tag_id,
                  @Query("customer_id") String customerId,
                  Callback<GetProducts> response);

    /**
     * Search request: query holds the search text, and the other filters, including the price
     * bounds, are sent as strings. Null values are omitted.
     */
    @GET("/products/search?fields=id,localized_names,localized_short_descriptions,images,price,old_price,available_end_date_time_utc,show_timer,prices_percentage,formatted_old_price,formatted_price,disable_buy_button,disable_wishlist_button,Is_AddedToWishList")
    void searchProducts(@Header("Accept-Language") String language,
                  @Header("Accept-Currency") String currencyID,
                  @Header("Authorization") String Auth_id,
                  @Query("category_id") String category_id,
                  @Query("limit") String limit,
                  @Query("page") String page,
                      @Query("query") String query,
                      @Query("include_sub_categories") String include_sub_categories,
                      @Query("manufacturer_id") String manufacturer_id,
                      @Query("vendor_id") String vendor_id,
                      @Query("price_from") String price_from,
                      @Query("price_to") String price_to,
                      @Query("search_in_descriptions") String search_in_descriptions,
                      @Query("customer_id") String customerId,
                  Callback<GetProducts> response);

    /**
     * Returns a Slider response for the home screen carousel data, with no parameters beyond the
     * headers.
     */
    @GET("/sliders")
    void sliders(@Header("Accept-Language") String language,
                  @Header("Accept-Currency") String currencyID,
                  @Header("Authorization") String Auth_id,
                 Callback<Slider> response);


    /**
     * Has no fields projection, so the server is asked for the full product record. customer_id
     * goes along as a query value.
     */
    @GET("/products/{id}")
    void productById(@Header("Accept-Language") String language,
                     @Header("Accept-Currency") String currencyID,
                     @Header("Authorization") String Auth_id,
                     @Path("id") String id,
                     @Query("customer_id") String customerId,
                     Callback<GetProducts> response);

    /**
     * A GET whose username_or_email and password travel as URL query parameters rather than in a
     * body. current_customer_id is sent too, and the reply is parsed as GetCustomer.
     */
    @GET("/customers/login")
    void login(@Header("Accept-Language") String language,
                     @Header("Accept-Currency") String currencyID,
                     @Header("Authorization") String Auth_id,
                     @Query("username_or_email") String username_or_email,
                     @Query("password") String password,
               @Query("current_customer_id") String current_customer_id,
                     Callback<GetCustomer> response);

    /**
     * Fetches one customer by path id without a field projection.
     */
    @GET("/customers/{id}")
    void customerById(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Path("id") String id,
                     Callback<GetCustomer> response);

    /**
     * Narrows the customer record to phone, email and names through the fields query.
     */
    @GET("/customers/{id}?fields=phone,email,first_name,last_name")
    void customerInfo(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Path("id") String id,
                         Callback<GetCustomer> response);


    /**
     * Asks for only the reward point balance and amount of the customer.
     */
    @GET("/customers/{id}?fields=reward_points_balance,reward_points_amount")
    void customerRewardPoints(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Path("id") String id,
                      Callback<GetCustomer> response);

    /**
     * Like customerRewardPoints, but also asks for id and the two minimum values, so callers can
     * compare the balance against those limits.
     */
    @GET("/customers/{id}?fields=id,reward_points_balance,reward_points_amount,min_reward_points_balance,min_reward_points_amount")
    void getRewardPoints(@Header("Accept-Language") String language,
                              @Header("Accept-Currency") String currencyID,
                              @Header("Authorization") String Auth_id,
                              @Path("id") String id,
                              Callback<GetCustomer> response);

    /**
     * Takes only the Authorization header. Token, device type, device id and customer id are all
     * query values, and the raw Response is returned unconverted.
     */
    @POST("/customers/devicetoken")
    void insertToken(
            @Header("Authorization") String Auth_id,
            @Query("token") String token,
            @Query("device_type") String device_type,
            @Query("device_id") String device_id,
            @Query("customer_id") String customerId,
            Callback<Response> cb);

    /**
     * POST with no body: the caller supplies Content-Type as a header argument, and the reply is
     * parsed as GetCustomer.
     */
    @POST("/guestcustomers")
    void createGuestCustomer(@Header("Accept-Language") String language,
                     @Header("Accept-Currency") String currencyID,
                     @Header("Authorization") String Auth_id,
                     @Header("Content-Type") String content_type,
                      Callback<GetCustomer> response);

    /**
     * Sends the customer id and the old and new passwords as query parameters of a POST with no
     * body.
     */
    @POST("/customers/changepassword")
    void changePassword(@Header("Accept-Language") String language,
                              @Header("Accept-Currency") String currencyID,
                              @Header("Authorization") String Auth_id,
                              @Query("customer_id") String customer_id,
                              @Query("old_password") String old_password,
                              @Query("new_password") String new_password,
                              Callback<GetCustomer> response);

    /**
     * Serializes the GetCustomer argument through the adapter's converter as the request body.
     * Content-Type is passed explicitly by the caller.
     */
    @POST("/customers")
    void createCustomer(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Header("Content-Type") String content_type,
                      @Body GetCustomer customer,
                      Callback<GetCustomer> response);

    /**
     * In the argument order, the path id comes before the Content-Type header and the body.
     * Positional callers must keep that order.
     */
    @PUT("/customers/{id}")
    void updateCustomer(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Path("id") String id,
                        @Header("Content-Type") String content_type,
                        @Body GetCustomer customer,
                        Callback<GetCustomer> response);

    /**
     * Pages blog posts. Note that limit comes before page here.
     */
    @GET("/blog_posts")
    void getArticles(@Header("Accept-Language") String language,
                     @Header("Accept-Currency") String currencyID,
                     @Header("Authorization") String Auth_id,
                    @Query("limit") String limit,
                    @Query("page") String page,
                      Callback<Article> response);

    /**
     * Lists all topics, sharing the Topics response type with the single-topic call below.
     */
    @GET("/topics")
    void topicsList(@Header("Accept-Language") String language,
                    @Header("Accept-Currency") String currencyID,
                    @Header("Authorization") String Auth_id,
                     Callback<Topics> response);

    /**
     * Fetches one topic by id into the same Topics wrapper that the list call uses.
     */
    @GET("/topics/{id}")
    void topics(@Header("Accept-Language") String language,
                   @Header("Accept-Currency") String currencyID,
                   @Header("Authorization") String Auth_id,
                   @Path("id") String id,
                     Callback<Topics> response);

    /**
     * Fetches one order by path id into the Orders wrapper.
     */
    @GET("/orders/{id}")
    void orderById(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Path("id") String id,
                     Callback<Orders> response);

    /**
     * Posts the Orders body but returns the raw Response, so the caller reads status and body
     * itself instead of getting a parsed model.
     */
    @POST("/orders")
    void createOrders(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Header("Content-Type") String content_type,
                        @Body Orders order,
                      Callback<Response> response);



    /**
     * Pages a customer's orders with a short field projection. Note that page comes before limit,
     * the reverse of the product calls.
     */
    @GET("/orders?fields=id,created_on_utc,customer_currency_code,order_status,order_total")
    void orders(@Header("Accept-Language") String language,
                @Header("Accept-Currency") String currencyID,
                @Header("Authorization") String Auth_id,
                @Query("customer_id") String customer_id,
                @Query("page") String page,
                @Query("limit") String limit,
                                         Callback<Orders> response);

    /**
     * Adds a cart item from the ShoppingCartItem body; the reply is parsed as ShoppingCarts.
     */
    @POST("/shopping_cart_items")
    void createShoppingCart(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Header("Content-Type") String content_type,
                      @Body ShoppingCartItem shoppingCartItem,
                            Callback<ShoppingCarts> response);

    /**
     * Updates the cart item named by the path id with the body. The id argument comes before
     * Content-Type in the parameter list.
     */
    @PUT("/shopping_cart_items/{id}")
    void updateShoppingCart(@Header("Accept-Language") String language,
                            @Header("Accept-Currency") String currencyID,
                            @Header("Authorization") String Auth_id,
                            @Path("id") String id,
                      @Header("Content-Type") String content_type,
                      @Body ShoppingCartItem shoppingCartItem,
                      Callback<ShoppingCarts> response);


    /**
     * A GET on the order's reorder path whose reply is parsed as cart contents, not as an order.
     */
    @GET("/orders/{id}/reorder")
    void reorder(@Header("Accept-Language") String language,
                       @Header("Accept-Currency") String currencyID,
                       @Header("Authorization") String Auth_id,
                       @Path("id") String id,
                       Callback<ShoppingCarts> response);


    /**
     * Fetches cart items for the path id. The cart type is a caller-supplied query value, and null
     * omits it.
     */
    @GET("/shopping_cart_items/{id}")
    void shoppingCartItems(@Header("Accept-Language") String language,
                      @Header("Accept-Currency") String currencyID,
                      @Header("Authorization") String Auth_id,
                      @Path("id") String id,
                             @Query("shopping_cart_type_id") String shopping_cart_type_id,
                          Callback<ShoppingCarts> response);

    /**
     * Fixes shopping_cart_type_id=1 and a narrow field list in the path, so this call only varies
     * by the path id.
     */
    @GET("/shopping_cart_items/{id}?fields=id,quantity,product_id,product_attributes,&shopping_cart_type_id=1")
    void shoppingCartItemsForOrder(@Header("Accept-Language") String language,
                           @Header("Accept-Currency") String currencyID,
                           @Header("Authorization") String Auth_id,
                           @Path("id") String id,
                           Callback<ShoppingCarts> response);

    /**
     * Asks for only the quantity field of type 1 cart items for the path id.
     */
    @GET("/shopping_cart_items/{id}?fields=quantity&shopping_cart_type_id=1")
    void shoppingCartItemsCount(@Header("Accept-Language") String language,
                              @Header("Accept-Currency") String currencyID,
                              @Header("Authorization") String Auth_id,
                              @Path("id") String id,
                              Callback<ShoppingCarts> response);

    /**
     * Deletes one cart item by path id; the callback gets the raw Response.
     */
    @DELETE("/shopping_cart_items/{id}")
    void deleteShoppingCartItem(@Header("Accept-Language") String language,
                    @Header("Accept-Currency") String currencyID,
                    @Header("Authorization") String Auth_id,
                    @Path("id") String id,
                    Callback<Response> response);

    /**
     * Builds the path from three required segments in the order cart type, product id, customer
     * id. A null in any of them fails the call.
     */
    @DELETE("/shopping_cart_items/{shopping_cart_type}/{product_id}/{customer_id}")
    void deleteFavoriteItem(@Header("Accept-Language") String language,
                                @Header("Accept-Currency") String currencyID,
                                @Header("Authorization") String Auth_id,
                                @Path("shopping_cart_type") String shopping_cart_type,
                                @Path("product_id") String product_id,
                                @Path("customer_id") String customer_id,
                                Callback<Response> response);

    /**
     * Gets shipping methods for the path id, with addressId as a query value that is omitted when
     * null.
     */
    @GET("/shipping/{id}")
    void shipping(@Header("Accept-Language") String language,
                  @Header("Accept-Currency") String currencyID,
                  @Header("Authorization") String Auth_id,
                  @Path("id") String id,
                  @Query("addressId") String addressId,
                  Callback<ShippingMethods> response);

    /**
     * Lists state or province entries for the country id in the path, restricted to id, name and
     * country_id.
     */
    @GET("/countries/{id}/StateProvinces?fields=id,name,country_id")
    void stateProvinces(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Path("id") String id,
                        Callback<StateProvinces> response);

    /**
     * Puts both customerId and couponCode into path segments, so each value is URL-encoded into
     * its segment and neither may be null.
     */
    @GET("/cards/{customerId}/{couponCode}")
    void cards(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Path("customerId") String customerId,
                           @Path("couponCode") String couponCode,
                       Callback<GetCards> response);

    /**
     * POST with no body, keyed only by the path id; the reply is parsed as GetCards.
     */
    @POST("/cards/redeemcard/{id}")
    void redeemcard(@Header("Accept-Language") String language,
                            @Header("Accept-Currency") String currencyID,
                            @Header("Authorization") String Auth_id,
                            @Path("id") String id,
                    Callback<GetCards> response);


    /**
     * The body argument comes before the path id in the parameter list. The id selects the
     * customer whose address list receives the new GetAddress.
     */
    @POST("/customers/{id}/addresses")
    void addAddress(@Header("Accept-Language") String language,
                    @Header("Accept-Currency") String currencyID,
                    @Header("Authorization") String Auth_id,
                    @Header("Content-Type") String content_type,
                    @Body GetAddress getAddress,
                    @Path("id") String id,
                    Callback<GetAddress> response);

    /**
     * Reads only the addresses and billing_address fields of the customer record.
     */
    @GET("/customers/{id}?fields=addresses,billing_address")
    void customerAddresses(@Header("Accept-Language") String language,
                           @Header("Accept-Currency") String currencyID,
                           @Header("Authorization") String Auth_id,
                           @Path("id") String id,
                           Callback<GetCustomer> response);



    /**
     * Needs both the customer id and the addressId path values; the GetAddress body replaces that
     * address.
     */
    @PUT("/customers/{id}/addresses/{addressId}")
    void editAddress(@Header("Accept-Language") String language,
                     @Header("Accept-Currency") String currencyID,
                     @Header("Authorization") String Auth_id,
                     @Header("Content-Type") String content_type,
                     @Body GetAddress getAddress,
                     @Path("id") String id,
                     @Path("addressId") String addressId,
                     Callback<GetAddress> response);

    /**
     * Deletes the address named by customer id and addressId; the raw Response comes back.
     */
    @DELETE("/customers/{id}/addresses/{addressId}")
    void deleteAddress(@Header("Accept-Language") String language,
                       @Header("Accept-Currency") String currencyID,
                       @Header("Authorization") String Auth_id,
                       @Path("id") String id,
                       @Path("addressId") String addressId,
                       Callback<Response> response);

    /**
     * Pages reward point history for customer_id, with page before limit as in the orders call.
     */
    @GET("/customers/rewardpoints")
    void rewardpoints( @Header("Accept-Language") String language,
                       @Header("Accept-Currency") String currencyID,
                       @Header("Authorization") String Auth_id,
                       @Query("customer_id") String customer_id,
                       @Query("page") String page,
                       @Query("limit") String limit,
                       Callback<RewardPoints> response);

    /**
     * The reply is parsed as a top-level JSON array into ArrayList<GetNotification>. Note the
     * capitalized method name and the notificationId and userId query keys.
     */
    @GET("/NotificationHistory/GetNotificationHistory")
    void GetNotifications(@Header("Accept-Language") String language,
                          @Header("Accept-Currency") String currencyID,
                          @Header("Authorization") String Auth_id,
                            @Query("notificationId") String notificationId,
                          @Query("userId") String userId,
                          Callback<ArrayList<GetNotification>> response);

    /**
     * Authorization comes first and Accept-Language second, with no currency header. This is the
     * reverse of the usual header order, so positional callers must swap them.
     */
    @GET("/ApplyDiscountCoupon")
    void applyCoupon(@Header("Authorization") String Auth_id,
                     @Header("Accept-Language") String language,
                     @Query("customerId") String customerId,
                     @Query("discountcouponcode") String couponCode,
                     Callback<GetCouponOrderTotal> response);

    /**
     * Uses the same argument order as applyCoupon, with the values sent as query parameters on a
     * DELETE; the raw Response comes back.
     */
    @DELETE("/RemoveDiscountCoupon")
    void removeCoupon(
            @Header("Authorization") String Auth_id,
            @Header("Accept-Language") String language,
            @Query("customerId") String customerId,
            @Query("discountcouponcode") String couponCode,
            Callback<Response> response);

    /**
     * Sends the email as a form-encoded body field with only the Authorization header, and returns
     * the raw Response.
     */
    @FormUrlEncoded
    @POST("/customers/recoverypassword")
    void forgetPassword(
            @Header("Authorization") String Auth_id,
            @Field("email") String email,
            Callback<Response> cb);

    /**
     * The argument named customerId fills the {id} path segment, and the reply is parsed as
     * PaymentsModel.
     */
    @GET("/PaymentMethods/{id}")
    void PaymentMethods(@Header("Accept-Language") String language,
                        @Header("Accept-Currency") String currencyID,
                        @Header("Authorization") String Auth_id,
                        @Path("id") String customerId,
                        Callback<PaymentsModel> response);

    /**
     * Serializes GetContactUsRequest, so the body nests the ContactUs object under contact_us.
     */
    @POST("/contact_us")
    void contact_us(@Header("Accept-Language") String language,
                   @Header("Accept-Currency") String currencyID,
                   @Header("Authorization") String Auth_id,
                    @Header("Content-Type") String content_type,
                    @Body GetContactUsRequest contactUs,
                   Callback<GetContactUsResponse> response);

    /**
     * Fixed flag show_category_products_on_homepage=true, plus an optional customer_id query
     * value.
     */
    @GET("/categories?show_category_products_on_homepage=true")
    void getHomeCatProducts(@Header("Accept-Language") String language,
                          @Header("Accept-Currency") String currencyID,
                          @Header("Authorization") String Auth_id,
                            @Query("customer_id") String customer_id,
                          Callback<GetCategories> response);

    /**
     * Fixed flag show_subcategory_on_home_page=true with no caller parameters beyond the headers.
     */
    @GET("/categories?show_subcategory_on_home_page=true")
    void getHomeSubCatProducts(@Header("Accept-Language") String language,
                            @Header("Accept-Currency") String currencyID,
                            @Header("Authorization") String Auth_id,
                            Callback<GetCategories> response);

    /**
     * Combines the subcategories field projection with show_on_home_page=true.
     */
    @GET("/categories?fields=id,localized_names,image,has_sub_categories,parent_category_id&show_on_home_page=true")
    void getHomeCategories(@Header("Accept-Language") String language,
                              @Header("Accept-Currency") String currencyID,
                              @Header("Authorization") String Auth_id,
                              Callback<GetCategories> response);

    /**
     * Unfiltered category listing with no projection, so the server decides which fields to
     * return.
     */
    @GET("/categories")
            void categories(@Header("Accept-Language") String language,
                            @Header("Accept-Currency") String currencyID,
                            @Header("Authorization") String Auth_id,
                            Callback<GetCategories> response);

}
