/*
 * Holds every user-facing text as an enum constant carrying a numeric id and the same message in
 * four languages. Each constant passes its id first and then four strings in a fixed order: the
 * default text (Russian), then English, Romanian and Ukrainian, as the Template row shows. Ids are
 * grouped into blocks by prefix, and each block is introduced by a section comment. No lookup or
 * language-selection logic lives here, so callers read the property for the language they want
 * straight from a constant. Because the properties are declared with var, a change made to one
 * constant is seen by every reader for the rest of the process.
 */
package v2.util

/**
 * The four text parameters are all String and are passed by position, so swapping two arguments in
 * an entry still compiles but files the text under the wrong language. Keep the order id, default,
 * en, ro, ukr in every entry. Nothing here checks that ids are unique; the compiler only rejects
 * duplicate constant names. Each constant is a single instance, so assigning to a property such as
 * en replaces that text for all code that reads it.
 */
enum class LocalizationTemplate (var id: Int, var default: String, var en: String, var ro: String, var ukr: String) {
    /**
     * Id 0 with the language names in capitals works as a column header for the entries below. It
     * is still an ordinary constant, so values() and any iteration over the enum return it along
     * with the real texts.
     */
    Template(0,"РУССКИЙ","ENGLISH","ROMANIAN","UKRAINIAN"),

    // Dialog errors (100:???)
    Dialog_error(100, "Произошла ошибка при обработке данных, пожалуйста попробуйте ещё раз", "An error occurred during processing. Please try again.", "S-a produs o eroare de procesare a datelor, vă rugăm să încercați din nou", " Сталася помилка при обробці даних, будь ласка спробуйте ще раз"),
    /**
     * Strings are stored exactly as written, including the leading and trailing spaces in several
     * Ukrainian entries such as this one. Nothing in this enum trims them.
     */
    Error_no_internet(101, "Сбой связи с сервером, пожалуйста проверьте соединение и попробуйте повторить", "Failed to connect to server, please check your connection and try again.", "Eroarea de conexiune, vă rugăm să verificați conexiunea și încercați din nou", " Збій зв'язку з сервером, будь ласка перевірте з'єднання та спробуйте повторити "),
    /**
     * Error ids run 100, 101, 102 in declaration order, with one step per entry rather than the
     * ten-step spacing used in the larger blocks further down.
     */
    dialog_error_unknown(102, "Произошла неизвестная ошибка", "An unknown error occurred", "S-a produs o eroare necunoscută", "Сталася невідома помилка"),

    // Login process (200:???)
    Login_lang_ru(200, "РУ", "РУ", "РУ", "РУ"),
    /**
     * The language-switch labels hold the same text in all four columns, so a label reads the same
     * whatever language is active.
     */
    Login_lang_ro(201, "RO", "RO", "RO", "RO"),
    Login_lang_en(202, "EN", "EN", "EN", "EN"),
    Login_lang_ukr(203, "УКР", "УКР", "УКР", "УКР"),
    /**
     * The login texts start at 200 for the language labels and continue from 301 to 306, so ids in
     * this section are not one continuous run.
     */
    Login_button_next(301, "Далее", "Next", "Mai departe", "Далі"),
    /**
     * The Romanian column leaves out the "try again" part that the other three columns include.
     */
    Login_dialog_check_number(302, "Пожалуйста проверьте введенный номер", "Please check your phone number and try again","Vă rugăm să verificați numărul introdus"," Будь ласка, перевірте введений номер "),
    Login_view_text_agreement(303, "Нажимая кнопку ДАЛЕЕ вы соглашаетесь с нашими", "By clicking NEXT you agree to our", "Accesând opțiunea MAI DEPARTE, acceptați:", " Натисканням кнопки ДАЛІ ви погоджуєтеся з нашими "),
    Login_view_text_terms_and_conditions(304, "Условиями использования", "Terms And Conditions", "Termenii și condițiile", " Правила та умови "),
    Login_view_phone_placeholder(305, "Ваш номер", "Your Number", "Numărul Dvs.", " Ваш номер "),
    Login_view_code_placeholder(306, "Код", "Code", "Codul", " Код "),

    // Countries (400:???)
    Country_moldova(400, "Молдова", "Moldova", "Moldova", " Молдова "),
    /**
     * Country names follow the same column order. For example, the Romanian column spells this one
     * "Ucraina", while English uses "Ukraine".
     */
    Country_ukraine(401, "Украина", "Ukraine", "Ucraina", "Україна"),
    /**
     * The test entries take ids 402 and 403 in the same 400 range as the real countries, and
     * values() returns them like any other constant.
     */
    Country_test(402, "Тест", "Test", "Test", " Тест "),
    Country_test_alexei(403, "Тест Иван", "Test Ivan", "Test Ivan", " Тест Іван "),

    // Dialog boxes from main menu
    Dialog_header_countries(500, "Страны:", "Countries:", "Țări:", "Країни"),
    /**
     * The OK label is the same word in every column. The Russian and Ukrainian columns use
     * Cyrillic letters, so the strings only look alike and are not equal.
     */
    Dialog_confirmation_apply(501, "ОК", "OK", "OK", "ОК"),
    Dialog_yes_no_button_yes(502, "Да", "Yes", "Da", "Так"),
    Dialog_yes_no_button_no(503, "Нет", "No", "Nu", "Ні"),


    // Main Panel Labels (3013:???)
    Main_address_loading(3013000, "Загрузка…", "Loading…","Încărcare…"," Завантаження "),
    /**
     * Inside the 3013 block ids step by ten (3013000, 3013010, 3013020), which leaves gaps for new
     * entries.
     */
    Main_route_point_title_from(3013010, "Вы тут:", "You are here:", "Adresa ta:", " Відправна точка "),
    Main_route_point_title_to(3013020, "Я еду:", "I'm going to:", "Mă deplasez spre:", "Я їду"),
    /**
     * Id 3013021 uses the gap after 3013020, which places the via-point title next to the
     * destination title without renumbering anything after it.
     */
    Main_route_point_title_additional_point(3013021, "Через", "Via", "Prin", " Через "),

    Main_geocode_no_internet(3013030, "соединение не установлено", "connection not established", "lipsă сonexiune", " з'єднання не встановлено "),
    Main_geocode_error(3013040, "ошибка запроса, попробуйте ещё раз", "there was an error processing your request, please try again", "solicitare eronată, încercați din nou", " помилка запиту, спробуйте ще раз "),
    /**
     * This entry and Main_geocode_error at 3013040 both report a failed request. They stay
     * separate constants with separate ids, so each can be changed on its own.
     */
    Main_geocode_error_update_address_name(3013050,"ошибка, попробуйте ещё раз","connection error, Try again","eroare, încercați din nou","помилка,спробуйте ще раз"),

    Main_address_add(3013070, "Пожалуйста выберите адрес.", "Please select the address","Selectați adresa","Будь ласка,оберіть адресу"),


    // Comment (3014:???)
    Comment_header(3014000, "Примечание водителю", "Notes to the driver","Notițe către șofer"," Примітка водієві "),
    /**
     * Comment_header here and Add_note_header at 3017000 share the English and Romanian text but
     * differ in Russian and Ukrainian, so keeping them apart preserves that difference.
     */
    Comment_description(3014010, "Ваши заметки будут учтены водителем", "Your note will be taken into account by the driver","Mențiunile Dvs. vor fi luate în considerare de șofer"," Ваші замітки будуть враховані водієм "),
    Comment_view_comment_placeholder(3014020, "Начните писать пожелания тут...", "Enter the message here…","Introduceți mesajul aici..."," Почніть писати побажання тут..."),
    Comment_view_main_button_text(3014030, "Добавить заметку", "Add notes","Adaugați notițe"," Додати нотатку "),


    // Search (3015:???)
    Search_view_search_hint(3015000, "Начните вводить текст...", "Start typing…","Căutați adresa…", " Почніть вводити текст "),


    // Address edit (3016:???)
    Address_edit_header(3016000, "Редактировать адрес", "Edit address", "Editare adresă", " Редагувати адресу "),
    Address_edit_view_house(3016010, "Дом", "House", "Casă", "Будинок"),
    Address_edit_view_building(3016020, "Блок", "Block", "Bloc", "Блок"),
    Address_edit_view_entrance(3016030, "Подъезд", "Entrance", "Scara", "Парадна"),
    /**
     * The placeholder is "?" in all four columns, so the text does not depend on the language.
     */
    Address_edit_view_placeholder(3016040, "?", "?","?","?"),
    Address_edit_view_favorite(3016050, "В избранные", "Favorites", "Favorite", "До обраних"),
    Address_edit_view_favorite_add(3016060, "Добавить избранный адрес", "Add favorite address", "Adăugați adresa preferată", "Додати вибрану адресу"),


    // Add note (3017:???)
    Add_note_header(3017000, "Комментарий водителю", "Notes to the driver","Notițe către șofer"," Коментар водієві "),
    Add_note_header_details(3017010, "Водитель увидит ваш комментарий", "Your notes will be seen by the driver","Mesajul va fi vizibil la șofer"," Водій побачить ваш коментар "),
    Add_note_comment_hint(3017020, "Примечания", "Additional notes", "Notițe adiționale", "Примiтки"),
    Add_note_button_main(3017030, "Добавить", "Add", "Adaugă", "Додати"),



    // Menu (item 3018)
    Menu_services_caption(3018000, "Службы такси", "Taxi Services", "Serviciile de Taxi", " Служби таксі "),
    Menu_settings_caption(3018010, "Настройки", "Settings", "Setări", "Налаштування"),
    Menu_support_caption(3018020, "Служба поддержки", "Support", "Serviciul de asistență", " Служба підтримки "),
    Menu_support_message(3018030, "Обращайтесь к нам с любыми вопросами!", "Contact us with any questions!", "Contactați-ne pentru orice întrebări!", " Звертайтеся до нас з будь-якими питаннями !"),
    Menu_support_button_actions(3018040, "Сообщите нам!", "Contact us!", "Contactați-ne!", "Повідомте нам"),
    /**
     * Ids 3018041 and 3018042 fill the space between 3018040 and 3018050, which keeps the terms
     * and conditions labels next to the support button they belong with.
     */
    Menu_support_button_actions_terms(3018041, "Лицензионное соглашение", "Terms", "Acord de licențiere", "Ліцензійну угоду"),
    Menu_support_button_actions_conditions(3018042, "Политика конфиденциальности", "Conditions", "Politica de confidențialitate", "Політика конфіденційності"),
    Menu_history_button_actions(3018050, "Позвонить!", "Call!","Apelează!","Подзвонити!"),
    
    Menu_favorites_address_name_hint(3018060, "Название", "Name", "Nume", "Назва адреси"),
    Menu_favorites_address_house_hint(3018070, "Дом", "House", "Casă", "Будинок"),
    Menu_favorites_address_building_hint(3018080, "Блок", "Block", "Bloc", "Блок"),
    Menu_favorites_address_porch_hint(3018090, "Подъезд", "Entrance", "Scara", " Під'їзд "),
    Menu_favorites_address_note_hint(3018100, "Заметка водителю", "Notes to the driver", "Notițe către șofer", "Нотатка водієві"),

    Menu_history_order_status_unknown(3018110,"Неизвестен", "Unknown", "Necunoscut", " Невідомий "),
    /**
     * Id 3018115 falls between 3018110 and 3018120. The English and Romanian columns carry a
     * different message from the Russian and Ukrainian ones, so each language must be edited on
     * its own.
     */
    Menu_history_order_car_no(3018115,"Неизвестно", "No car data", "Nu avem mașini disponibile", "Невідомо"),
    Menu_history_empty(3018120,"История отсутствует, ждём вашу первую поездку", "No history, we are waiting for your first trip", "Nu aveți comenzi în istoric, efectuați o călătorie", " Історія відсутня, чекаємо на вашу першу поїздку "),
    Menu_favorites_empty(3018130, "ничего не найдено, добавьте желаемый адрес","No favorites, please add one", "Nu aveți adrese favorite, adăugați", " нічого не знайдено, додайте бажану адресу "),

    // Dialogs default (item 3050)
    Dialog_default_header(3050010, "Уведомление", "Notifications", "Notificări", " Повідомлення "),
    Dialog_default_done(3050020, "Принять", "Accept", "Acceptă", " Прийняти "),
    Dialog_default_cancel(3050030, "Отменить", "Cancel", "Anulează", " Скасувати "),
    Dialog_message_order_cancel(3050040, "Отменить текущий заказ?", "Do you want to cancel the current order?", "Anulează comanda curentă", " Скасувати поточне замовлення "),
    Dialog_message_no_active_orders(3050050, "Отсутствуют активные заказы", "Active orders are missing", "Lipsă comenzi active", " Відсутні активні замовлення "),
    Dialog_header_schedule_time(3050060, "Запланировать поездку", "Schedule a trip", "Planifică o cursă", "Запланувати поїздку"),
    /**
     * The header and description of the scheduling dialog hold identical text in every language.
     * Because they are separate constants, one can change without the other. The same holds for
     * the pair at 3050210 and 3050220.
     */
    Dialog_description_schedule_time(3050070, "Запланировать поездку", "Schedule a trip", "Planifică o cursă", "Запланувати поїздку"),
    Dialog_message_concurent_orders_max(3050080, "Вы достигли максимальное количество одновременных заказов", "You have reached the maximum number of simultaneous orders", "Ați atins numărul maxim de comenzi simultane"," Ви досягли максимальної кількості одночасних замовлень "),
    Dialog_message_address_more(3050085, "Пожалуйста укажите ещё один адрес", "Add destination", "Adaugați destinația", "Вкажіть ще одну адресу"),


    /**
     * The \n escape puts a real line break into each string, so the dialog shows a short first
     * line followed by the explanation. Every column puts its break at the same point.
     */
    Dialog_message_order_repeat(3050090, "Нет свободных машин\n Повторите поиск или попробуйте класс Экспресс (поиск в классах Стандарт и Комфорт одновременно)", "No Cars Available\n Try search again or check out Express mode (search in Standard and Comfort classes simultaneously)","Nu am găsit mașină liberă\n Repetați căutarea sau încercați în clasa Express (căutare concomitent în clasele Standard și Confort)","Немає доступних автомобілів\n Повторіть пошук або спробуйте клас Експрес (пошук у класах Стандарт та Комфорт одночасно)"),
    Dialog_header_order_duplicate(3050100, "Дублирование заказа", "Duplicate the order", "Dublarea comenzii", " Дублювання замовлення "),
    Dialog_message_order_duplicate(3050110, "Вы желаете дублировать текущий заказ?", "Do you want to duplicate your current order?", "Doriți să dublați comanda curentă?", " Ви бажаєте дублювати поточне замовлення? "),
    Dialog_title_rating(3050120, "Как вам поездка?", "How was your trip?", "Cum vi s-a părut călătoria?", " Як вам поїздка?"),
    Dialog_rating_comment_hint(3050130, "Оставьте отзыв", "Add feedback", "Lăsați o recenzie","Залиште відгук"),
    Dialog_rating_button_rate(3050140, "Оценить", "Rate", "Evaluați","Оцінити "),
    Dialog_header_promo(3050150, "Добавить промо код", "Add Promotion Code", "Adaugați codul promoțional", "Додати промо код"),
    Dialog_description_promo(3050160, "Станьте частью нашей программы лояльности", "Become a part of our loyalty program", "Devino parte a programului de loialitate", "Станьте частиною нашої програми лояльності"),
    Dialog_promo_view_placeholder(3050170, "Введите код тут...", "Enter the code here...", "Introduceți codul aici ...", "Введіть код тут"),

    /**
     * Id 3050000 is lower than Dialog_default_header at 3050010, yet this constant is declared
     * later. Its ordinal is therefore higher while its id is lower. Sorting by ordinal and sorting
     * by id give different orders, so code that needs id order must sort on id explicitly.
     */
    Dialog_header_payment(3050000, "Способы оплаты", "Payment methods", "Metode de plată", "Способи оплати"),
    Dialog_description_payment(3050180, "Тут вы можете выбрать удобный вам способ оплаты", "Here you can choose the convenient method of payment", "Aici puteți alege metoda convenabilă de achitare", " Тут ви можете вибрати зручний вам спосіб оплати поїздки"),
    
    Dialog_header_support_call(3050190, "Позвонить", "Call", "Apelați", "Подзвонити"),
    Dialog_description_support_call(3050200, "Водитель", "Driver", "Șofer", "Водій"),

    Dialog_header_schedule_time_picker(3050210, "Запланировать поездку", "Schedule a ride", "Programează o cursă", "Заплануйте поїздку"),
    Dialog_description_schedule_time_picker(3050220, "Запланировать поездку", "Schedule a ride", "Programează o cursă", "Заплануйте поїздку"),
    Dialog_schedule_time_picker_button_action(3050230, "Запланировать", "Schedule", "Programează", "Запланувати"),

    Dialog_repeat_search_repeat(3050240, "Повторить поиск", "Repeat search", "Repetă cautarea", "Повторити пошук"),
    /**
     * The three search-class buttons take ids 3050250 to 3050252 in steps of one, so there is no
     * free id left between them.
     */
    Dialog_repeat_search_comfort(3050250, "Искать в Комфорте", "Search in Comfort", "Caută în Confort", " Шукати у Комфорті "),
    Dialog_repeat_search_standart(3050251, "Искать в Стандарт", "Search in Standard", "Caută în Standard", " Шукати у Стандарті"),
    Dialog_repeat_search_express(3050252, "Искать в Express", "Express mode", "Caută în Express", " Шукати у Express"),

    Dialog_menu_activity_error(3050260, "Произошла ошибки при отображении страницы, пожалуйста попробуйте ещё раз", "An error occured. Please try again", "S-a produs o eroare de vizualizare a paginii. Vă rugăm s-ă încercați din nou.", " Сталася помилка при відображенні сторінки "),
    Dialog_rating_need_to_set_rating(3050270, "Оцените водителя", "Rate the driver", "Evaluați șoferul", "Встановіть оцінку водієві "),
    Dialog_message_logout(3050280, "Выйти из учётной записи?", "Log out?", "Doriți să vă delogați?", "Вийти з облікового запису?"),
    /**
     * The Ukrainian column says the order is closed, while the other three columns say the trip is
     * completed.
     */
    Dialog_message_order_completed(3050290, "Поездка завершена", "Trip completed", "Cursă finalizată", "Замовлення закрите"),
    Dialog_message_order_no_cars(3050300, "Все машины заняты", "All cars are busy", "Toate mașinile sunt ocupate", "Всі машини зайняті"),
    /**
     * The id 3050301 follows the 3050300 no-cars message rather than starting a new step of ten.
     */
    Dialog_remove_order(3050301,"Уверены, что хотите удалить эту поездку?","Are you sure you want to remove this ride?","Sigur, doriți să ștergeți această călătorie?","Впевнені, що хочете видалити цю поїздку?"),


    // Service messages
    Service_message_order_status_found(3050310, "Машина в пути", "Your car is on the way", "Mașina ta este pe drum", "Машина в дорозі"),


    // View elements with item=3060
    View_button_cancel(3060010, "Отмена", "Cancel", "Anulează", "Відміна"),
    View_button_main_next(3060020, "Заказать", "Order", "Comandă", "Замовити"),
    View_address_search_additional_action(3060030, "На карте", "On the map", "Pe hartă", "На мапі"),
    View_title_ishare(3060040, "Количество пассажиров", "Number of passengers", "Numărul de pasageri", "Кількість пасажирів"),
    View_ishare_passenger(3060050, "Один", "One", "Unul", "Один"),
    View_ishare_passengers(3060060, "Нас много", "We're many", "Suntem mai mulți", "Нас багато"),
    View_routes_from(3060070, "Текущее местоположение", "Current location", "Locația curentă", " Поточне місце розташування "),
    View_route_to(3060080, "Направление поездки", "Destination", "Destinația", " Напрямок поїздки "),
    View_routes_to_placeholder(3060090, "Выберите направление", "I'm going to...", "Alege destinația", "Виберiть напрямок"),
    View_title_status_driver_and_details_driver(3060100, "Водитель", "Driver", "Șofer", "Водій"),
    /**
     * The entry holds only the unit text, with no number and no format placeholder, so any count
     * shown next to it has to come from somewhere else.
     */
    View_car_arriving_time_minutes(3060110, "мин","min", "min","хв"),
    View_title_car_price(3060120, "Цена", "Price","Preț", " Ціна "),
    /**
     * This entry is only the word for "from", and View_title_car_price_estimated begins with "~"
     * in every column. Neither string includes the price value itself.
     */
    View_title_car_price_from(3060121, "от", "from","de la","від"),
    View_title_car_price_estimated(3060122, "~ Стоимость", "~ Price","~ Preț","~ Ціна "),
    View_title_car_class(3060130, "Класс поездки", "Trip class", "Clasa", " Клас поїздки "),
    View_title_car_payment_method(3060140, "Метод оплаты", "Payment method", "Metodă de plată", " Спосіб оплати "),
    View_title_car_driver_note(3060150, "Заметка", "Notes","Notițe", "Нотатки"),
    
    /**
     * The two duplicate-order choices at 3060160 and 3060170 are separate from the duplicate-order
     * dialog texts at 3050100 and 3050110, so the button labels and the dialog texts can change
     * independently.
     */
    View_status_duplicate_order_variants_duplicate(3060160, "Дублировать заказ", "Duplicate the order", "Dublarea comenzii", " Дублювати замовлення "),
    View_status_duplicate_order_variants_new(3060170, "Создать новый заказ", "Create a new order", "Plasați o cursă nouă", " Створити нове замовлення "),

    View_details_price(3060180, "Уточните у водителя", "Check with the driver", "Concretizați la șofer", " Уточніть у водія "),
    View_details_comment(3060190, "Заметка для водителя", "Note to driver", "Notițe șoferului", "Нотатки для водія"),
    View_details_price_calculating(3060200, "Расчёт...", "Calculating...", "Calculare...", "Розрахунок"),
    View_details_counter(3060210, "Количество машин", "Number of cars", "Numărul de mașini", "Кількість машин"),
    View_details_options(3060220, "Опции", "Options", "Opțiuni", "Опції"),
    View_history_details_route_caption(3060230, "Маршрут", "Route", "Rută", " Маршрут "),
    View_search_additional_favorites(3060240, "Избранное", "Favorites", "Favorite", "Обране"),
    /**
     * Id 3060245 uses the half-step between favorites at 3060240 and map at 3060250, so the
     * history entry sits between them in id order.
     */
    View_search_additional_history(3060245, "История", "Trip history", "Istoricul curselor", "Історія"),
    View_search_additional_map(3060250, "На карте", "On the map", "Pe hartă", "На мапі"),
    View_button_to_order(3060255, "К заказу", "To order", "Spre comanda", "До замовлення"),
    /**
     * Three columns write this button label in capitals, while the Ukrainian column uses normal
     * capitalisation.
     */
    View_search_address_link(3060260, "ОТКРЫТЬ", "OPEN", "DESCHIDE", "Відкрити"),



    // Schedule Time (item=3070)
    Schedule_time_default_value(3070000, "Сейчас", "Now", "Acum", "Зараз"),
    /**
     * The server-connection error takes 3070010 inside the Schedule Time block, next to the
     * scheduling default, instead of joining the error ids at 100.
     */
    Server_response_no_internet(3070010,"Ошибка соединения с сервером","Server connection error","Eroare de conexiune"," Помилка з'єднання з сервером "),


    /**
     * The cash payment label is the only payment method listed in the enum.
     */
    Payment_method_cash(3070020, "Наличными", "Cash", "Numerar", " Готівка "),


   // Languages (item=3070)
    Languages_russian(3070030, "Русский", "Russian", "Rusă", "Російська"),
    Languages_romanian(3070040, "Румынский", "Romanian", "Română", "Румунська"),
    Languages_english(3070050, "Английский", "English", "Engleză", " Англійська "),
    Languages_ukrainean(3070060, "Украинский", "Ukrainian", "Ucraineană", "Українська"),

    // History order (item=3070)
    OrderNumber(3070070,"Заказ №","Order №","Cursa Nr.","Замовлення №"),
    ByTheCity(3070080, "По городу", "By the city", "Prin oraș", "По місту"),
    
    /**
     * The notification title is the same string in all four columns, so it does not change with
     * the language.
     */
    OrderDataUpdateService_notification_title_default(3080000,"Letz","Letz","Letz","Letz"),
    OrderDataUpdateService_notification_title_error(3080010, "Ошибка","Error","Eroare","Помилка"),
    OrderDataUpdateService_notification_msg_error_connection(3080020,"Пожалуйста проверьте интернет соединение","Please check internet connection","Vă rugăm să verificați conexiunea la internet","Будь ласка, перевірте інтернет з'єднання"),
    /**
     * The last constant has no trailing semicolon, which is allowed only because the enum body
     * declares nothing after the list. Adding a property or function below the constants requires
     * a semicolon after this entry.
     */
    OrderDataUpdateService_notification_msg_checking_orders(3080030,"Проверка состояния заказа","Checking order status","Verificarea stării comenzii","Перевірка стану замовлення")
}
