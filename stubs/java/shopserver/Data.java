package shopserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the shop's HTTP API (see ShopServer): the seed data file
 * stubs/shop-data.json as Java objects. Keys in the file are the snake_case forms of these fields.
 */
final class Data {
    JsonObject info;
    Settings settings;
    List<Named> brands = new ArrayList<>();
    List<Sort> sortMethods = new ArrayList<>();
    List<Cat> categories = new ArrayList<>();
    List<Prod> products = new ArrayList<>();
    List<Prod> bundles = new ArrayList<>();
    List<Named> recipeCategories = new ArrayList<>();
    List<RecipeData> recipes = new ArrayList<>();
    Home home;
    List<City> cities = new ArrayList<>();
    List<Slot> timeSlots = new ArrayList<>();
    List<Pay> paymentMethods = new ArrayList<>();
    List<Promo> promoCodes = new ArrayList<>();
    Pages pages;
    List<AccountData> accounts = new ArrayList<>();

    static final class Settings {
        double shippingFees;
        double freeDeliveryAmount;
        double pointValue;
        double pointsPerCurrency;
        int slotCapacity;
        int pageSize;
    }

    static class Named {
        long id;
        String name;
    }

    /** key: newest, price_asc, price_desc or name. */
    static final class Sort extends Named {
        String key;
    }

    static final class Cat extends Named {
        List<Named> subcategories = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
    }

    static final class Banner {
        int id;
        String image;
        String link = "";
        String linkType = "no_action";
        int linkRedirectId;
    }

    /** A product, or a bundle when items is not empty. */
    static final class Prod {
        int id;
        String name;
        String shortDescription = "";
        String description = "";
        String summary = "";
        double price;
        double oldPrice;
        boolean isNew;
        boolean isChefRec;
        long brandId = -1;
        long categoryId;
        long subcategoryId;
        int maxQuantity = 10;
        List<String> weights = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<Item> items = new ArrayList<>();
    }

    static final class Item {
        int productId;
        int quantity;
        String name = "";
    }

    static final class RecipeData extends Named {
        long categoryId;
        String time;
        int servings;
        String steps;
        String video;
        List<Item> ingredients = new ArrayList<>();
    }

    static final class Home {
        List<Banner> sliders = new ArrayList<>();
        @SerializedName("banner_1")
        Banner banner1;
        @SerializedName("banner_2")
        Banner banner2;
    }

    static final class City extends Named {
        List<District> districts = new ArrayList<>();
    }

    static final class District extends Named {
        List<Long> timeSlotIds = new ArrayList<>();
    }

    static final class Slot {
        long id;
        String from;
        String to;

        String title() {
            return from + " - " + to;
        }
    }

    static final class Pay {
        int id;
        String key;
        String name;
    }

    static final class Promo {
        String code;
        double percentage;
        boolean active;
    }

    static final class Pages {
        Map<String, String> privacy;
        Map<String, String> terms;
        List<Map<String, Map<String, String>>> faqs = new ArrayList<>();
        List<Map<String, Map<String, String>>> delivery = new ArrayList<>();
    }

    static final class AccountData {
        long id;
        String firstName;
        String lastName;
        String email;
        String phone;
        String password;
        boolean verified;
        int rewardPoints;
        List<AddressData> addresses = new ArrayList<>();
        List<OrderData> orders = new ArrayList<>();
    }

    static final class AddressData {
        long id;
        long cityId;
        long districtId;
        String street = "";
        String building = "";
        String floor = "";
        String apartment = "";
        String address = "";
    }

    static final class OrderData {
        long id;
        String date;
        String deliveryDate;
        long timeSlotId;
        long addressId;
        int paymentMethodId;
        List<Item> items = new ArrayList<>();
    }

    static Data load(Path file) throws IOException {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Data.class);
        }
    }
}
